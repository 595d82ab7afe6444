// Stand-in for the database layer that the app names c.s.c_2: the database configuration.
package c.s;

import android.content.Context;

/** What a database needs to build its open helper. */
public final class c_2 {
    public final c.u.a.c_2.Factory a;
    public final Context b;
    /** File name in the app's databases directory; null keeps the database in memory. */
    public final String c;

    public c_2(Context context, String name, c.u.a.c_2.Factory factory) {
        a = factory;
        b = context;
        c = name;
    }
}
