// Stand-in for the unit value the app names f.f_2 (its only instance is a).
package f;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {}
}
