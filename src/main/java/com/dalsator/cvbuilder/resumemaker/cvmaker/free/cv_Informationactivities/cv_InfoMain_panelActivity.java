/*
 * Hosts the CV information form screen: onCreate places six form fragments into containers s1 to
 * s6, posts a BannerAdLoader to the ad container, calls loadInterstitialAd, and asks for storage
 * permissions when reading is not granted. The next button branches on the static interstitialAd:
 * when a load has stored one, it is used and AdState.isShowingAd is raised, otherwise cv_CreateCV2
 * is started directly. interstitialAd is the state shared by the load callback, which sets it or
 * clears it on failure, by onDestroy, which clears it, and by the click handler, which reads it.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Informationactivities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_CreateCV2;

import d.c.a.a.j;
import d.d.b.a.a.f_2;
import d.d.b.a.a.i_2;
import d.d.b.a.a.x.b_2;
import d.d.b.a.a.x.c_2;
import app.files.list.AdState;
import app.cv.forms.HobbyFragment;
import app.cv.forms.InterstitialCallback;
import app.cv.forms.InfoPanelAdListener;
import app.cv.forms.BannerAdLoader;
import app.cv.forms.PersonalInfoFragment;
import app.cv.forms.SkillsFragment;
import app.cv.forms.WorkFragment;
import app.cv.forms.ObjectiveFragment;
import app.cv.forms.CvFormFragment;

public class cv_InfoMain_panelActivity extends AppCompatActivity {
/**
 * After onCreate this holds the last fragment placed, the CvFormFragment, since each of the six
 * steps overwrites it.
 */
public Fragment currentFragment = null ;
    public FragmentTransaction fragmentTransaction ;
    public Button nextButton ;
    /**
     * Static, so every instance of this activity sees the same value, and it stays set until
     * onDestroy or a failed load clears it.
     */
    public static d.d.b.a.a.z.a interstitialAd ;
    public static final String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };

    public FrameLayout adContainer ;
    public i_2 adView ;
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; calling it after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_info_main_panel);
         nextButton = findViewById(R.id.btn_next);

        // The listener's body is empty, and loadInterstitialAd runs right after without waiting
        // for it.
        j.a(this, new c_2() {
            @Override
            public void a(@NonNull b_2 initializationStatus) {

            }
        });
        loadInterstitialAd();
        j.a(this, new InfoPanelAdListener(this));

        adContainer = findViewById(R.id.ad_view_container);

        // post queues the BannerAdLoader to run on the UI thread once the container is attached,
        // rather than inside onCreate before layout.
        adContainer.post(new BannerAdLoader(this));
        // Only the read permission is checked; if it is missing, both entries of
        // storagePermissions are requested with request code 44.
        boolean isValid = ContextCompat.checkSelfPermission( this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!isValid) {
            ActivityCompat.requestPermissions(this, storagePermissions,
                    44);
        }


        // Each fragment gets its own transaction; commit is asynchronous, so the fragments are
        // attached after onCreate returns.
        currentFragment = new PersonalInfoFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s1, currentFragment);
        fragmentTransaction.commit();

        currentFragment = new SkillsFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s2, currentFragment);
        fragmentTransaction.commit();

        currentFragment = new HobbyFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s3, currentFragment);
        fragmentTransaction.commit();

        currentFragment = new ObjectiveFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s4, currentFragment);
        fragmentTransaction.commit();

        currentFragment = new WorkFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s5, currentFragment);
        fragmentTransaction.commit();

        currentFragment = new CvFormFragment();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.s6, currentFragment);
        fragmentTransaction.commit();


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captured as a plain Activity because inside the listener, this is the anonymous
                // OnClickListener.
                Activity activity = cv_InfoMain_panelActivity.this;
                // Show the ad if it's ready, otherwise go straight to the next screen.
                if (interstitialAd != null) {
                    // interstitialAd is non-null only after a load callback's b has stored it; on
                    // this branch the handler does not start cv_CreateCV2 itself.
                    interstitialAd.d(activity);
                    AdState.isShowingAd =  true ;
                } else {
                    // Reached when no load has succeeded yet, the last load failed, or onDestroy
                    // cleared the field.
                    activity.startActivity(new Intent(activity, cv_CreateCV2.class));
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The held ad's callback leads back to this activity.
        interstitialAd = null;
    }

    /**
     * The interstitial load callback; InterstitialCallback reaches the activity through it.
     */
    public abstract static class InterstitialLoadCallback extends d.d.b.a.a.z.b_2 {
        /**
         * Final, so each callback stays bound to the activity that created it even though
         * interstitialAd itself is static.
         */
        public final cv_InfoMain_panelActivity activity;

        public InterstitialLoadCallback(cv_InfoMain_panelActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Called once from onCreate; the outcome arrives later through a, which logs and clears the
     * field, or b, which stores the loaded object.
     */
    public void loadInterstitialAd() {

                // Load an ad.
        f_2 adRequest = new f_2(new f_2.a());

                d.d.b.a.a.z.a.a(this,getString(R.string.intercitial_ad_unit_id), adRequest, new InterstitialLoadCallback(this) {
                    @Override
                    public void a(@NonNull d.d.b.a.a.m loadAdError) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        Log.i("", loadAdError.b);
                        // With the field null, the next button falls through to opening
                        // cv_CreateCV2 directly.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(@NonNull Object ad_) {
                        // The cast assumes the delivered object is the same type as the static
                        // field; a later successful load replaces it.
                        interstitialAd = (d.d.b.a.a.z.a) ad_;
                        Log.i("", "onAdLoaded");
                        // Here this is the anonymous InterstitialLoadCallback, not the activity,
                        // so InterstitialCallback reaches the activity through its activity field.
                        interstitialAd.b(new InterstitialCallback(this));
                    }
                });
            }


}
