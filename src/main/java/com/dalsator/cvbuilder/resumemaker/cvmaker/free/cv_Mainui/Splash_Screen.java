/*
 * Shows a splash layout, sets an o instance as its progress bar's indeterminate drawable, then
 * after a Handler delay opens StartingActiivty and finishes itself. onResume raises
 * AdState.isShowingAd each time the splash comes to the front, and onDestroy empties the handler's
 * queue so the delayed step cannot run once the activity is gone.
 */
package com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.R;
import com.dalsator.cvbuilder.resumemaker.cvmaker.free.StartingActiivty;

import d.c.b.a.a.e.o;
import app.files.list.AdState;

public class Splash_Screen extends Activity {
    public Handler handler;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash__screen);
        ProgressBar progressBar=findViewById(R.id.spin_kit);
        o spinnerDrawable=new o();
        progressBar.setIndeterminateDrawable(spinnerDrawable);

        handler = new Handler();
        // The delay is 1000 milliseconds; calling finish after startActivity takes the splash off
        // the back stack, so Back does not return to it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Splash_Screen.this, StartingActiivty.class);
                startActivity(intent);
                finish();

            }
        }, 1000);
    }

    @Override
    public void onResume() {
        AdState.isShowingAd =  true ;
        super.onResume();
    }

    /** A splash left before the delay ends opens no next screen. */
    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
