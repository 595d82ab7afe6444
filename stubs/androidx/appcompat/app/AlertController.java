// Stand-in for appcompat's AlertController, holding only the dialog params the app names
// AlertController.b_2 (appcompat itself stays off the class path).
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public CharSequence e;
        public View p;
        public DialogInterface.OnCancelListener l;

        public b_2(Context context) {
            a = context;
        }
    }
}
