// Stand-in for the fragment's activity-result launcher the app names c.m.b.p: launches through the
// registration held in the reference.
package c.m.b;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import java.util.concurrent.atomic.AtomicReference;

public class p extends c.a.e.c_2<Intent> {
    private final AtomicReference<?> ref;

    public p(m fragment, AtomicReference<?> ref, c.a.e.f.c_2 contract) {
        this.ref = ref;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Intent input, ActivityOptionsCompat options) {
        ActivityResultLauncher<Intent> launcher = (ActivityResultLauncher<Intent>) ref.get();
        if (launcher == null) throw new IllegalStateException("Launched before the fragment was attached");
        launcher.launch(input, options);
    }
}
