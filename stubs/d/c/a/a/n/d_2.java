// Stand-in for the image picker's camera click the app names d.c.a.a.n.d_2: dismisses the dialog,
// then chooses the camera.
package d.c.a.a.n;

import android.content.DialogInterface;
import android.view.View;

public class d_2 implements View.OnClickListener {
    private final d.c.a.a.d_2 listener;
    private final DialogInterface dialog;

    public d_2(d.c.a.a.d_2 listener, DialogInterface dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        listener.a(d.c.a.a.k.a.CAMERA);
    }
}
