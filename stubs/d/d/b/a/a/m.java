// Stand-in for the ad load error the app names d.d.b.a.a.m: b its message.
package d.d.b.a.a;

public class m extends a {
    public m(String message) {
        super(message);
    }
}
