// Part of the stand-in for the database layer that the app names c.s: opens a database.
package c.s;

import android.content.Context;

/** Opens a database declared as an abstract i_2 subclass with a matching _Impl class. */
public final class DatabaseBuilder {
    private DatabaseBuilder() {
    }

    /**
     * Creates klass's _Impl class and opens the file name in the app's databases directory (null
     * keeps it in memory). Throws IllegalStateException if the tables do not match.
     */
    public static <T extends i_2> T open(Context context, Class<T> klass, String name) {
        final T db;
        try {
            db = klass.cast(Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader())
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + klass.getName() + "_Impl", e);
        }
        db.d(new c_2(context, name, c.u.a.c_2::new)).getWritableDatabase();
        return db;
    }
}
