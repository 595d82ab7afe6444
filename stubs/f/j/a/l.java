// Stand-in for the one-argument function type the app names f.j.a.l.
package f.j.a;

public interface l {
    Object f(Object arg);
}
