// Stand-in for the database layer that the app names c.u.a.c_2: the open helper.
package c.u.a;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the file config.name in the app's databases directory and tells config.callback. */
public class c_2 extends SQLiteOpenHelper {
    private final Callback callback;

    public c_2(b_2 config) {
        super(config.context, config.name, null, config.callback.version);
        callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new c.u.a.b_2(db));
    }

    /** A file of any other version, older or newer, is upgraded. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int from, int to) {
        callback.onUpgrade(new c.u.a.b_2(db));
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int from, int to) {
        onUpgrade(db, from, to);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new c.u.a.b_2(db));
    }

    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(c.u.a.b_2 db);

        public abstract void onUpgrade(c.u.a.b_2 db);

        public abstract void onOpen(c.u.a.b_2 db);
    }

    public interface Factory {
        c_2 a(b_2 config);
    }

    /** The helper's settings; useNoBackup is accepted but the file always goes as above. */
    public static final class b_2 {
        final Context context;
        final String name;
        final Callback callback;

        public b_2(Context context, String name, Callback callback, boolean useNoBackup) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }
}
