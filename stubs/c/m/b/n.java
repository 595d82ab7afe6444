// Stand-in for the registry provider the app names c.m.b.n: the fragment's activity's ActivityResultRegistry.
package c.m.b;

import androidx.activity.result.ActivityResultRegistry;

public class n {
    private final m fragment;

    public n(m fragment) {
        this.fragment = fragment;
    }

    public ActivityResultRegistry a() {
        return fragment.requireActivity().getActivityResultRegistry();
    }
}
