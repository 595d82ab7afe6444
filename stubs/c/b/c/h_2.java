// Stand-in for the alert dialog the app names c.b.c.h_2 (and its builder h_2.a): hands on to
// android's own AlertDialog.
package c.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertController;

public class h_2 extends AlertDialog {
    h_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b_2 a;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public a(Context context) {
            a = new AlertController.b_2(context);
        }

        public a b(int textId, DialogInterface.OnClickListener listener) {
            negativeText = a.a.getText(textId);
            negativeListener = listener;
            return this;
        }

        public h_2 c() {
            h_2 dialog = new h_2(a.a);
            dialog.setTitle(a.e);
            if (a.p != null) dialog.setView(a.p);
            dialog.setOnCancelListener(a.l);
            if (negativeText != null) dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            dialog.show();
            return dialog;
        }
    }
}
