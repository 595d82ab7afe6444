// Stand-in for the deferred activity-result registration the app names c.m.b.o: registers the
// contract in the activity's ActivityResultRegistry and stores the launcher in the reference.
package c.m.b;

import androidx.activity.result.ActivityResultLauncher;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class o implements m.e {
    private static final AtomicInteger NEXT = new AtomicInteger();
    private final m fragment;
    private final n registry;
    private final AtomicReference<ActivityResultLauncher<?>> ref;
    private final c.a.e.f.c_2 contract;
    private final c.a.e.b_2 callback;

    public o(m fragment, n registry, AtomicReference<ActivityResultLauncher<?>> ref,
             c.a.e.f.c_2 contract, c.a.e.b_2 callback) {
        this.fragment = fragment;
        this.registry = registry;
        this.ref = ref;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void a() {
        String key = "c.m.b.o#" + NEXT.getAndIncrement();
        ref.set(registry.a().register(key, fragment, contract, callback::a));
    }
}
