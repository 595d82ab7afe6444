/*
 * Reacts to three overridden callbacks. a() asks the owner's activity for a new interstitial,
 * clears AdState.adPending and starts cv_CreateCV2. b() drops the static interstitialAd reference
 * and logs. c() only logs. The activity is always reached through owner.activity.
 */
package app.cv.forms;

import android.content.Intent;
import android.util.Log;

import app.files.list.AdState;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_CreateCV2;

public class InterstitialCallback   extends d.d.b.a.a.l{
         public InterstitialCallback(cv_InfoMain_panelActivity.InterstitialLoadCallback owner) {
            super();

             this.owner = owner;
    }
     public final cv_InfoMain_panelActivity.InterstitialLoadCallback owner;

@Override
public void a() {
            owner.activity. loadInterstitialAd();

        AdState.adPending = false;


        final cv_InfoMain_panelActivity activity = owner.activity;
        activity.startActivity(new Intent(activity, cv_CreateCV2.class));
         }

@Override
public void b(d.d.b.a.a.a adError) {
        // Called when fullscreen content failed to show.
            cv_InfoMain_panelActivity.interstitialAd = null;

        Log.d("TAG", "The ad failed to show.");
    }

@Override
public void c() {
        Log.d("TAG", "The ad was shown.");
        }
        }
