// Stand-in for the database layer that the app names c.s.m: a shared statement.
package c.s;

import c.u.a.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

/** One compiled statement reused between calls; a is set while the cached c_4 is in use. */
public abstract class m {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public volatile f_2 c_4;
    private final i_2 db;

    public m(i_2 db) {
        this.db = db;
    }

    public abstract String c();

    /** Returns the cached statement, or a new one while the cached one is in use. */
    public f_2 a() {
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c_4 == null) {
            c_4 = compile();
        }
        return c_4;
    }

    private f_2 compile() {
        return new f_2(db.a_3.sqlite.compileStatement(c()));
    }
}
