package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class SeasonAndProfilePic$5 implements Runnable {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$5(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    /**
     * interstitialAd_admo2 must be loaded here; it is set to null once shown, so a second run
     * without reloading would throw.
     */
    public void run() {
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        activity.interstitialAd_admo2.show(activity);
        MyApplicationClass.App_Open_Ads_MainActivity = true;

    }
}
