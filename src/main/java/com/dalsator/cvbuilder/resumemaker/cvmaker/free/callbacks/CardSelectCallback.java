package com.dalsator.cvbuilder.resumemaker.cvmaker.free.callbacks;

import com.dalsator.cvbuilder.resumemaker.cvmaker.free.cv_Mainui.cv_CreateCV2;

/**
 * Applies the tapped template card to the CV layout, so the saved PDF and image carry it.
 */
public class CardSelectCallback {
    public final cv_CreateCV2 activity;

    public CardSelectCallback(cv_CreateCV2 activity) {
        this.activity = activity;
    }

    public void select(int position) {
        if (position >= 0 && position < activity.cardImages.length) {
            cv_CreateCV2.cvLayout.setBackgroundResource(activity.cardImages[position]);
        }
    }
}
