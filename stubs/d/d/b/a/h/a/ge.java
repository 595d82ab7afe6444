// Stand-in for the ads SDK parcel helper the app names d.d.b.a.h.a.ge (only StringUtils uses it): b recycles a reply.
package d.d.b.a.h.a;

import android.os.Parcel;

public final class ge {
    private ge() {}

    public static void b(Parcel reply) {
        reply.recycle();
    }
}
