// Stand-in for the database layer that the app names c.s.k: a query.
package c.s;

/** An SQL query; no caller binds arguments, so its placeholders stay null. */
public final class k {
    public final String sql;

    private k(String sql) {
        this.sql = sql;
    }

    public static k k(String sql, int argCount) {
        return new k(sql);
    }

    /** Releases the query; nothing is pooled, so there is nothing to give back. */
    public void u() {
    }
}
