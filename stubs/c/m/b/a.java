// Stand-in for the transaction the app names c.m.b.a: one begun on the given fragment manager.
package c.m.b;

import androidx.fragment.app.FragmentManager;

public class a extends n0 {
    public a(FragmentManager fm) {
        super(fm.beginTransaction());
    }
}
