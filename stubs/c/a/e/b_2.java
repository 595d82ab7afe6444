// Stand-in for the activity-result callback the app names c.a.e.b_2.
package c.a.e;

public interface b_2 {
    void a(Object result);
}
