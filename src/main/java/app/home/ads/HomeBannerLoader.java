package app.home.ads;

import android.util.DisplayMetrics;
import android.view.Display;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment;

import d.d.b.a.a.f_2;
import d.d.b.a.a.g_2;
import d.d.b.a.a.i_2;

/**
 * fragment.getActivity() must be non-null when this runs, because its window supplies the display metrics.
 */
public class HomeBannerLoader implements Runnable {
    public final HomeFragment fragment;

    public HomeBannerLoader(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void run() {
        // Each run builds a new view and replaces fragment.adView. Clearing the container first
        // keeps repeated runs from stacking views.
        fragment.adView = new i_2(fragment.getContext());
        fragment.adView.setAdUnitId(fragment.getString(R.string.banner_ad_unit_id));
        fragment.adViewContainer.removeAllViews();
        fragment.adViewContainer.addView(fragment.adView);

        // Determine the width to use for the ad.
        // If the ad hasn't been laid out, default to the full screen width.
        Display display = fragment.getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = fragment.adViewContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp, truncated: 1440 px at density 3.5 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        g_2 adSize
                = g_2.a(fragment.getContext(), adWidth);
        fragment.adView.setAdSize(adSize);

        f_2.a adRequestBuilder = new f_2.a();
        f_2 adRequest = new f_2(adRequestBuilder);
        fragment.adView.a(adRequest);
    }
}
