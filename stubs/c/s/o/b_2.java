// Stand-in for the database layer that the app names c.s.o.b_2: database helpers.
package c.s.o;

import android.database.Cursor;
import android.os.CancellationSignal;

import c.s.i_2;
import c.s.k;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    private b_2() {
    }

    /** Drops the full-text sync triggers (named room_fts_content_sync_...) left in db. */
    public static void a(c.u.a.b_2 db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor cursor = db.sqlite.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'trigger' AND name LIKE ?",
                new String[] {"room_fts_content_sync_%"})) {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        }
        for (String trigger : triggers) {
            db.l("DROP TRIGGER IF EXISTS \"" + trigger.replace("\"", "\"\"") + "\"");
        }
    }

    /** Runs query on db's open database and returns its rows; maybeCopy is not needed here. */
    public static Cursor b(i_2 db, k query, boolean maybeCopy, CancellationSignal signal) {
        return db.a_3.sqlite.rawQuery(query.sql, null, signal);
    }
}
