// Stand-in for the interstitial load callback the app names d.d.b.a.a.z.b_2: a failed, b loaded.
package d.d.b.a.a.z;

public abstract class b_2 {
    public void a(d.d.b.a.a.m error) {}

    public void b(Object ad) {}
}
