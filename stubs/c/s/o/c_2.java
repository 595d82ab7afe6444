// Stand-in for the database layer that the app names c.s.o.c_2: a table's schema.
package c.s.o;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/** A table's name and columns. Foreign keys and indices are not compared: this app has none. */
public final class c_2 {
    public final String name;
    public final Map<String, a> columns;

    public c_2(String name, Map<String, a> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
    }

    /** Reads table's columns from db; a missing table has none. */
    public static c_2 a(c.u.a.b_2 db, String table) {
        Map<String, a> columns = new HashMap<>();
        try (Cursor cursor = db.sqlite.rawQuery(
                "SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", new String[] {table})) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(0);
                columns.put(column, new a(column, cursor.getString(1), cursor.getInt(2) != 0,
                        cursor.getInt(3), null, 0));
            }
        }
        return new c_2(table, columns, null, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && name.equals(((c_2) o).name) && columns.equals(((c_2) o).columns);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name + " " + new TreeMap<>(columns).values();
    }

    /** A column; defaultValue and createdFrom are not compared. */
    public static final class a {
        public final String name;
        public final String type;
        public final boolean notNull;
        /** Position in the primary key from 1, or 0. */
        public final int primaryKeyPosition;

        public a(String name, String type, boolean notNull, int primaryKeyPosition,
                String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a && name.equals(((a) o).name) && type.equalsIgnoreCase(((a) o).type)
                    && notNull == ((a) o).notNull && primaryKeyPosition == ((a) o).primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "")
                    + (primaryKeyPosition > 0 ? " PK" + primaryKeyPosition : "");
        }
    }

    /** A foreign key. */
    public static final class b_2 {
    }

    /** An index. */
    public static final class d_2 {
    }
}
