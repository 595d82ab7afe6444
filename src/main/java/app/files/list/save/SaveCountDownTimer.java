/*
 * Counts down for the given time and then finishes the viewer activity. Ticks are ignored, so
 * countDownInterval has no visible effect and only millisInFuture sets the delay.
 */
package app.files.list.save;

import android.os.CountDownTimer;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_Viewsavedcvs;

/**
 * Started once the PDF is written; closes the viewer when it runs out.
 */
public class SaveCountDownTimer extends CountDownTimer {
    public final cv_Viewsavedcvs activity;

    public SaveCountDownTimer(cv_Viewsavedcvs activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        activity.finish();
    }
}
