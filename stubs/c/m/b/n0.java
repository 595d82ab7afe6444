// Stand-in for the fragment transaction type the app names c.m.b.n0: hands on to an androidx FragmentTransaction.
package c.m.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class n0 {
    private final FragmentTransaction t;

    n0(FragmentTransaction t) {
        this.t = t;
    }

    public n0 e(int id, Fragment fragment) {
        t.replace(id, fragment);
        return this;
    }

    public int c() {
        return t.commit();
    }
}
