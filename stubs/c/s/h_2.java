// Stand-in for the database layer that the app names c.s.h_2: the invalidation tracker.
package c.s;

import java.util.Map;
import java.util.Set;

/** Tracks changes to tables for observers; this app adds no observers, so it keeps nothing. */
public final class h_2 {
    public h_2(i_2 db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
            String... tables) {
    }
}
