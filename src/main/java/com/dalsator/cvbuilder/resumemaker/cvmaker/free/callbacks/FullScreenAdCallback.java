/*
 * On a, starts the next load, clears AdState.interstitialShown and saves cvLayout as it now looks
 * through saveBitmapAsJpeg. b clears the static interstitialAd; c only logs.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.callbacks;

import android.util.Log;

import app.files.list.AdState;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_CreateCV2;

/**
 * Full-screen events of the interstitial that the save-image click shows. The JPEG that the click
 * left unsaved is written when the ad is dismissed.
 */
public class FullScreenAdCallback extends d.d.b.a.a.l {
    public final cv_CreateCV2.AdLoadCallback owner;

    public FullScreenAdCallback(cv_CreateCV2.AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        cv_CreateCV2 activity = owner.activity;
        activity.loadInterstitialAd();
        AdState.interstitialShown = false;
        // Enabling and building the drawing cache first makes getDrawingCache return a bitmap of
        // the layout as now drawn, including the chosen template background.
        cv_CreateCV2.cvLayout.setDrawingCacheEnabled(true);
        cv_CreateCV2.cvLayout.buildDrawingCache();
        activity.saveBitmapAsJpeg(cv_CreateCV2.cvLayout.getDrawingCache());
    }

    @Override
    public void b(d.d.b.a.a.a adError) {
        cv_CreateCV2.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
