// Stand-in for the activity-result launcher the app names c.a.e.c_2.
package c.a.e;

import androidx.core.app.ActivityOptionsCompat;

public abstract class c_2<I> {
    public abstract void a(I input, ActivityOptionsCompat options);
}
