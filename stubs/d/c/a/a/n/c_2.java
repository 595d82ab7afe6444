// Stand-in for the image picker's Cancel button handler the app names d.c.a.a.n.c_2: no provider.
package d.c.a.a.n;

import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    private final d.c.a.a.d_2 listener;

    public c_2(d.c.a.a.d_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.a(null);
    }
}
