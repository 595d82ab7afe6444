// Stand-in for the database layer that the app names c.u.a.b_2: the SQLite database wrapper.
package c.u.a;

import android.database.sqlite.SQLiteDatabase;

/** An open database; the rest of the layer works on sqlite directly. */
public final class b_2 {
    public final SQLiteDatabase sqlite;

    public b_2(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    /** Runs one SQL statement that returns no rows. */
    public void l(String sql) {
        sqlite.execSQL(sql);
    }
}
