// Stand-in for the image picker's dialog cancel listener the app names d.c.a.a.n.a: no provider.
package d.c.a.a.n;

import android.content.DialogInterface;

public class a implements DialogInterface.OnCancelListener {
    private final d.c.a.a.d_2 listener;

    public a(d.c.a.a.d_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        listener.a(null);
    }
}
