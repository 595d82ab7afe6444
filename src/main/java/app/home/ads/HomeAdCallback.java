/*
 * Handles three events for the home fragment's interstitial ad, reaching the fragment through the
 * owner callback's fragment field. One handler reloads the interstitial, clears the shared AdState
 * showing flag and starts an activity chosen by selectedOption; another drops the static
 * HomeFragment interstitial reference; the third only logs.
 */
package app.home.ads;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import app.files.list.AdState;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.MyCollectionImageActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home.HomeFragment.AdLoadCallback;

import d.d.b.a.a.l;

public class HomeAdCallback extends l {
    public final AdLoadCallback owner;

    public HomeAdCallback(AdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when ad is dismissed.
        owner.fragment.loadInterstitialAd();
        AdState.interstitialShowing = false ;


        // Option 1 opens the information activity behind a progress dialog, option 2 opens the
        // collection activity, and any other value starts nothing.
        if(owner.fragment.selectedOption==1){
            owner.fragment.progressDialog = ProgressDialog.show(owner.fragment.rootView.getContext(), "", "Loading. Please wait...", true);
            Intent intent = new Intent(owner.fragment.rootView.getContext(), cv_InfoMain_panelActivity.class);
            owner.fragment.startActivity(intent);
            owner.fragment.progressDialog.dismiss();
        }else if(owner.fragment.selectedOption==2){
            Intent intent = new Intent(owner.fragment.rootView.getContext(), MyCollectionImageActivity.class);
            owner.fragment.startActivity(intent);
        }
    }

    @Override
    public void b(d.d.b.a.a.a adError) {
        // Called when ad fails to show.
        HomeFragment.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {

        // Called when ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
