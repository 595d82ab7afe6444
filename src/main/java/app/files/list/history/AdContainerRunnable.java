/*
 * Replaces whatever the activity's adContainer holds with a new i_2, stored in activity.adView. It
 * then sizes that view from the container width in dp and calls its a method with a new f_2.
 */
package app.files.list.history;

import android.util.DisplayMetrics;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_history.cv_HistoryActivity;

import d.d.b.a.a.f_2;
import d.d.b.a.a.g_2;
import d.d.b.a.a.i_2;

/**
 * Puts a new adaptive banner in the history screen's container and requests an ad.
 */
public class AdContainerRunnable implements Runnable {
    public final cv_HistoryActivity activity;

    public AdContainerRunnable(cv_HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adView = new i_2(activity);
        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // Clearing first means repeated runs leave one view in the container, not a stack of them.
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.adView);

        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        // Before layout the container is 0 wide, so the screen width is used instead.
        float adWidthPixels = activity.adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Pixels are divided by density to get dp: a 1080 px wide screen at density 2.75 gives
        // 392.7, which the int cast cuts to 392.
        activity.adView.setAdSize(g_2.a(activity, (int) (adWidthPixels / outMetrics.density)));
        activity.adView.a(new f_2(new f_2.a()));
    }
}
