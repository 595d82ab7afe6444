/*
 * Builds a fresh banner view on the activity, makes it the only child of activity.adContainer,
 * sizes it from the available width in dp, and passes a request object to it. run() reads and
 * replaces the activity's adView and adContainer contents, so it must run on the UI thread once
 * the container exists.
 */
package app.cv.forms;

import android.util.DisplayMetrics;
import android.view.Display;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;

import d.d.b.a.a.f_2;
import d.d.b.a.a.g_2;
import d.d.b.a.a.i_2;

public class BannerAdLoader  implements Runnable {
    public BannerAdLoader(cv_InfoMain_panelActivity activity) {
        this.activity = activity;
    }
     public final cv_InfoMain_panelActivity activity;

    @Override
    public void run() {
        activity.adView = new i_2(activity);

        activity.adView.setAdUnitId(activity.getString(R.string.banner_ad_unit_id));
        // Clearing first means the container holds one banner even when run() is executed again.
        activity.adContainer.removeAllViews();

        activity.adContainer.addView(this.activity.adView);

        final Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = activity.adContainer.getWidth();

        // The width is 0 before the container has been laid out, so the full screen width is used
        // instead.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels are turned into dp and truncated: 1080 px at density 2.75 gives 392.7, which is
        // cast to 392.
        int adWidth = (int) (adWidthPixels / density);
        g_2 adSize = g_2.a(activity, adWidth);
        this.activity.adView.setAdSize(adSize);

        final f_2.a adRequest = new f_2.a();
        final f_2 adRequest2 = new f_2(adRequest);

        this.activity.adView.a(adRequest2);
    }
}
