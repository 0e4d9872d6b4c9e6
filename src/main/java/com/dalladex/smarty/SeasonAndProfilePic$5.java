package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class SeasonAndProfilePic$5 implements Runnable {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$5(SeasonAndProfilePic seasonAndProfilePic) {
        this.activity = seasonAndProfilePic;
    }

    /**
     * Shows interstitialAd_admo2 unless it is null, as it is once onDestroy has run.
     */
    public void run() {
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        if (activity.interstitialAd_admo2 != null) {
            activity.interstitialAd_admo2.show(activity);
        }
        MyApplicationClass.App_Open_Ads_MainActivity = true;

    }
}
