// Stand-in for the ad error the app names d.d.b.a.a.a: b its message.
package d.d.b.a.a;

public class a {
    public final String b;

    public a(String message) {
        b = message;
    }
}
