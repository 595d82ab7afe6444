// Stand-in for the ads SDK error the app names d.d.b.a.h.a.l00 (only StringUtils uses it).
package d.d.b.a.h.a;

public class l00 extends Exception {
    private l00(String message, Throwable cause) {
        super(message, cause);
    }

    public static l00 a(String message, Throwable cause) {
        return new l00(message, cause);
    }
}
