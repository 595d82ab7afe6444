// Stand-in for the ads SDK start-up listener the app names d.d.b.a.a.x.c_2.
package d.d.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
