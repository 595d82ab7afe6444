// Stand-in for the database layer that the app names c.s.j: the open-helper callback.
package c.s;

/** Creates, recreates, validates and opens the schema through a delegate. */
public class j extends c.u.a.c_2.Callback {
    private final a delegate;

    /** The hashes are not checked; the tables themselves are validated on every open. */
    public j(c_2 config, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(c.u.a.b_2 db) {
        delegate.a(db);
        delegate.c(db);
    }

    /** Any version change drops the tables and creates them again. */
    @Override
    public void onUpgrade(c.u.a.b_2 db) {
        delegate.e(db);
        delegate.b(db);
        delegate.a(db);
        delegate.f(db);
    }

    @Override
    public void onOpen(c.u.a.b_2 db) {
        b_2 result = delegate.g(db);
        if (!result.valid) {
            throw new IllegalStateException("Migration didn't properly handle: " + result.message);
        }
        delegate.d(db);
    }

    /** The schema at one version: a creates, b drops, g validates; c, d, e, f are event hooks. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public abstract void a(c.u.a.b_2 db);

        public abstract void b(c.u.a.b_2 db);

        public abstract void c(c.u.a.b_2 db);

        public abstract void d(c.u.a.b_2 db);

        public abstract void e(c.u.a.b_2 db);

        public abstract void f(c.u.a.b_2 db);

        public abstract b_2 g(c.u.a.b_2 db);
    }

    public static final class b_2 {
        public final boolean valid;
        public final String message;

        public b_2(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
