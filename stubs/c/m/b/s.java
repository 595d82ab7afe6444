// Stand-in for the fragment-hosting activity the app names c.m.b.s: an androidx FragmentActivity.
package c.m.b;

import androidx.fragment.app.FragmentActivity;

public class s extends FragmentActivity {}
