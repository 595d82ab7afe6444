// Stand-in for the banner ad the app names d.d.b.a.a.i_2: a plain View that keeps its unit id,
// size and last request and shows nothing.
package d.d.b.a.a;

import android.content.Context;
import android.view.View;

public class i_2 extends View {
    private String adUnitId;
    private g_2 adSize;
    private f_2 request;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(g_2 size) {
        adSize = size;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void a(f_2 request) {
        this.request = request;
    }

    /** Like the real banner: as wide as its ad size and 50dp tall, not as big as its parent. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(adSize == null ? 0 : (int) (adSize.width * dp), adSize == null ? 0 : (int) (50 * dp));
    }

    public f_2 getLastRequest() {
        return request;
    }
}
