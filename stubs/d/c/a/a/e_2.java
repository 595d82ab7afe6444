// Stand-in for the image picker builder the app names d.c.a.a.e_2 (provider BOTH unless set).
package d.c.a.a;

import android.app.Activity;

public class e_2 {
    public final Activity a_3;
    public d.c.a.a.k.a b = d.c.a.a.k.a.BOTH;
    public boolean d_4, e;
    public int f_4, g;
    public boolean h;

    public e_2(Activity activity) {
        a_3 = activity;
    }
}
