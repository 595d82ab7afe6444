// Stand-in for the database layer that the app names c.s.i_2: the database base class.
package c.s;

import java.util.List;
import java.util.Map;

/** A database: builds its open helper, holds the open database and runs transactions on it. */
public abstract class i_2 {
    /** The open database, stored by the open callback d(db) of Database_Impl. */
    public volatile c.u.a.b_2 a_3;
    /** Callbacks told when the database opens; null when there are none. */
    public List<Callback> g;

    public abstract c.u.a.c_2 d(c_2 config);

    public abstract h_2 c();

    public abstract Map<Class<?>, List<Class<?>>> e();

    /** Runs once the database is open; this stand-in has nothing to set up. */
    public void i(c.u.a.b_2 db) {
    }

    /** Would refuse main-thread use; every thread may use the database in this app. */
    public void b() {
    }

    /** Would refuse queries outside a transaction; always allowed here. */
    public void a() {
    }

    public void g() {
        a_3.sqlite.beginTransaction();
    }

    public void l() {
        a_3.sqlite.setTransactionSuccessful();
    }

    /** Ends the transaction, committing it only if l() was called. */
    public void h() {
        a_3.sqlite.endTransaction();
    }

    public interface Callback {
        void a(c.u.a.b_2 db);
    }
}
