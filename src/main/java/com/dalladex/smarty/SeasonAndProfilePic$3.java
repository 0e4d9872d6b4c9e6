/*
 * Confirm-exit click: it hides the exit layout, stores "true" via ShredPreferenceName, and
 * finishes the activity.
 */
package com.dalladex.smarty;

import android.view.View;

class SeasonAndProfilePic$3 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$3(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onClick(View view) {
        activity.exitActivityLayout.setVisibility(View.INVISIBLE);
        activity.ShredPreferenceName("true");
        activity.finish();
    }
}
