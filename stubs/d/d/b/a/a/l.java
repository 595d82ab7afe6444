// Stand-in for the full-screen ad callback the app names d.d.b.a.a.l: a dismissed, b failed to show, c shown.
package d.d.b.a.a;

public abstract class l {
    public void a() {}

    public void b(a error) {}

    public void c() {}
}
