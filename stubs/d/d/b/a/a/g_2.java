// Stand-in for the ad size the app names d.d.b.a.a.g_2: a(context, width) gives a size of that width.
package d.d.b.a.a;

import android.content.Context;

public class g_2 {
    public final int width;

    private g_2(int width) {
        this.width = width;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width);
    }
}
