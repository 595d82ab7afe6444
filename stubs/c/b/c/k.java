// Stand-in for the app's activity base the app names c.b.c.k: a fragment-hosting activity.
package c.b.c;

import androidx.fragment.app.FragmentActivity;

public class k extends FragmentActivity {}
