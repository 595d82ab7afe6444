/*
 * Home screen with two cards, one to create a CV and one to open saved work. On creation it starts
 * the ads SDK twice, first with an empty listener and then with HomeAdListener, loads an
 * interstitial into a static field and queues a banner loader. A card click stores a choice in
 * selectedOption and calls handleSelection. If an interstitial is ready, handleSelection shows it
 * and does not navigate. Otherwise it opens the chosen activity straight away.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.ui.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.MyCollectionImageActivity;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities.cv_InfoMain_panelActivity;

import d.c.a.a.j;
import d.d.b.a.a.f_2;
import d.d.b.a.a.i_2;
import d.d.b.a.a.x.c_2;
import d.d.b.a.a.z.a;
import d.d.b.a.a.z.b_2;
import app.files.list.AdState;
import app.home.ads.HomeAdCallback;
import app.home.ads.HomeAdListener;
import app.home.ads.HomeBannerLoader;
import app.home.ads.HomeViewModel;

public class HomeFragment extends Fragment {
    public CardView createCard;
    public CardView saveCard;
    public i_2 adView;
    /**
     * Static, so every HomeFragment instance shares one loaded ad; it is null until a load
     * succeeds and again after a load fails.
     */
    public static a interstitialAd;
    public FrameLayout adViewContainer;
    public ProgressDialog progressDialog;

    /**
     * 0 means no card chosen yet, 1 means create and 2 means collection; handleSelection acts only
     * on 1 and 2.
     */
    public int selectedOption = 0;

    public View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater,
                           ViewGroup container, Bundle savedInstanceState) {
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        createCard = rootView.findViewById(R.id.card_create);
        saveCard = rootView.findViewById(R.id.card_save);

        // Initialize the ads SDK
        j.a(getContext(), new c_2() {
            @Override
            public void a(d.d.b.a.a.x.b_2 initializationStatus) {

            }
        });

       loadInterstitialAd();

        j.a(getContext(), new HomeAdListener(this));
        // Banner ad container
        adViewContainer = rootView.findViewById(R.id.ad_view_container);
        adViewContainer.post(new HomeBannerLoader(this));



        // Each click records the choice before calling handleSelection, so the choice is still
        // stored if an ad is shown instead of navigating.
        createCard.setOnClickListener(view -> {
            selectedOption = 1; // create CV
            handleSelection(HomeFragment.this);

        });

        saveCard.setOnClickListener(view -> {
            selectedOption = 2; // collection
            handleSelection(HomeFragment.this);
        });

        return rootView;
    }

    /**
     * Builds a request from a default builder and loads the ad unit named in resources. The
     * callback outcome replaces the static interstitialAd, so a failed reload clears any earlier
     * ad.
     */
    public void loadInterstitialAd() {
        f_2 adRequest = new f_2(new f_2.a());
        a.a(getContext(), getString(R.string.intercitial_ad_unit_id), adRequest,
                new AdLoadCallback(this) {
                    @Override
                    public void a(d.d.b.a.a.m loadAdError) {

                        // Logs with an empty tag, using the load error's b field as the message.
                        Log.i("", loadAdError.b);
                        interstitialAd = null;
                    }

                    @Override
                    public void b(Object ad) {
                        interstitialAd = (a) ad;
                        Log.i("", "onAdLoaded");
                        // Here this is the AdLoadCallback, not the fragment, which is why
                        // HomeAdCallback receives the callback object.
                        interstitialAd.b(new HomeAdCallback(this));
                    }
                });
    }


    /**
     * The interstitial load callback; HomeAdCallback reaches the fragment through it.
     */
    public abstract static class AdLoadCallback extends b_2 {
        public final HomeFragment fragment;

        public AdLoadCallback(HomeFragment fragment) {
            this.fragment = fragment;
        }
    }

    public static void handleSelection(HomeFragment fragment) {
        if (interstitialAd != null) {
            // The ad is shown through the hosting activity, and the AdState flag records that it
            // was shown.
            interstitialAd.d(fragment.getActivity());
            AdState.interstitialShown = true;
        } else {
            // Any other value, such as 0, falls through the switch and does nothing.
            switch (fragment.selectedOption) {
                case 1:
                    // The dialog is dismissed right after startActivity returns, because
                    // startActivity only queues the launch and does not wait for the new screen.
                    fragment.progressDialog = ProgressDialog.show(fragment.rootView.getContext(), "", "Loading. Please wait...", true);
                    fragment.startActivity(new Intent(fragment.rootView.getContext(), cv_InfoMain_panelActivity.class));
                    fragment.progressDialog.dismiss();
                    break;
                case 2:
                    fragment.startActivity(new Intent(fragment.rootView.getContext(), MyCollectionImageActivity.class));
                    break;

            }
        }

    }
}
