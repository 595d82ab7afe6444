/*
 * Sets the static cv_CreateCV2.cvLayout background to the entry of cardImages at the tapped
 * position. That position must be below cardImages.length.
 */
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
        // A card not yet bound to the adapter has no position (-1).
        if (position >= 0) {
            // cvLayout is static, so it must be assigned before the first tap reaches select.
            cv_CreateCV2.cvLayout.setBackgroundResource(activity.cardImages[position]);
        }
    }
}
