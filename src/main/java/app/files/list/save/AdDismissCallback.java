/*
 * Handles three calls. a clears the static interstitialAd, starts loading another, resets
 * AdState.adShown and runs cv_Viewsavedcvs.handleSaveRequest. b clears the static field and logs;
 * c only logs.
 */
package app.files.list.save;

import android.util.Log;

import app.files.list.AdState;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_Viewsavedcvs;

/**
 * Full-screen events of the viewer's interstitial. On dismissal the next ad is requested and the
 * save chosen in saveAction runs.
 */
public class AdDismissCallback extends d.d.b.a.a.l {
    public final cv_Viewsavedcvs activity;

    public AdDismissCallback(cv_Viewsavedcvs activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The shown ad is used up: with it cleared, handleSaveRequest runs the chosen save.
        cv_Viewsavedcvs.interstitialAd = null;
        // The next load starts before handleSaveRequest is called, so the save does not delay it.
        activity.loadInterstitialAd();
        AdState.adShown = false;
        cv_Viewsavedcvs.handleSaveRequest(activity);
    }

    @Override
    public void b(d.d.b.a.a.a adError) {
        cv_Viewsavedcvs.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
