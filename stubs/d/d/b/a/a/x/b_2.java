// Stand-in for the ads SDK start-up status the app names d.d.b.a.a.x.b_2.
package d.d.b.a.a.x;

public class b_2 {}
