// Stand-in for the ads SDK start-up the app names d.c.a.a.j (plain, no network): reports a status at once.
package d.c.a.a;

import android.content.Context;

public final class j {
    private j() {}

    public static void a(Context context, d.d.b.a.a.x.c_2 listener) {
        if (listener != null) listener.a(new d.d.b.a.a.x.b_2());
    }
}
