/*
 * Cancel-exit click: it only hides exitActivityLayout and leaves the activity open.
 */
package com.dalladex.smarty;

import android.view.View;

class SeasonAndProfilePic$4 implements View.OnClickListener {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$4(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    public void onClick(View view) {
        activity.exitActivityLayout.setVisibility(View.INVISIBLE);
    }
}
