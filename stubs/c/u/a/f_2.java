// Stand-in for the database layer that the app names c.u.a.f_2: a compiled statement.
package c.u.a;

import android.database.sqlite.SQLiteStatement;

/** A compiled statement whose ? placeholders are bound by position from 1. */
public final class f_2 {
    private final SQLiteStatement statement;

    public f_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void L(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE and returns how many rows it changed. */
    public int o() {
        return statement.executeUpdateDelete();
    }
}
