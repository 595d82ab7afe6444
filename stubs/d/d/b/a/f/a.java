// Stand-in for the ads SDK object-wrapper interface the app names d.d.b.a.f.a (only StringUtils uses it).
package d.d.b.a.f;

import android.os.IBinder;

public interface a {
    class a_2 implements a {
        public static a c0(IBinder binder) {
            return binder == null ? null : new a_2();
        }
    }
}
