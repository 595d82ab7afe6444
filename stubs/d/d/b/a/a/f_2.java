// Stand-in for the ad request the app names d.d.b.a.a.f_2 (and its builder f_2.a).
package d.d.b.a.a;

public class f_2 {
    public f_2(f_2.a builder) {}

    public static class a {}
}
