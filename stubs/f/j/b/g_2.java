// Stand-in for the null-check helpers the app names f.j.b.g_2.
package f.j.b;

public final class g_2 {
    private g_2() {}

    public static boolean a(Object x, Object y) {
        return x == null ? y == null : x.equals(y);
    }

    public static void d(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter " + name + " must not be null");
    }
}
