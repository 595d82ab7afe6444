// Stand-in for the activity result the app names c.a.e.a: f the result code, g the data.
package c.a.e;

import android.content.Intent;

public final class a {
    public final int f;
    public final Intent g;

    public a(int f, Intent g) {
        this.f = f;
        this.g = g;
    }
}
