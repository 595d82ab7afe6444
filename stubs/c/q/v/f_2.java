// Stand-in for the database layer that the app names c.q.v.f_2: cursor helpers.
package c.q.v;

import android.database.Cursor;

public final class f_2 {
    private f_2() {
    }

    /** Returns the index of column name; throws IllegalArgumentException when there is none. */
    public static int g(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
