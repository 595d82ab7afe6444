// Stand-in for the interstitial ad the app names d.d.b.a.a.z.a (plain, no network). A load answers
// later on the main looper: "No fill." unless a test called setFillForTest(true).
package d.d.b.a.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a {
    private static volatile boolean fill;
    private d.d.b.a.a.l callback;

    public static void setFillForTest(boolean fillAds) {
        fill = fillAds;
    }

    public static void a(Context context, String unitId, d.d.b.a.a.f_2 request, b_2 loadCallback) {
        boolean deliver = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (deliver) loadCallback.b(new a());
            else loadCallback.a(new d.d.b.a.a.m("No fill."));
        });
    }

    public void b(d.d.b.a.a.l fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
