/*
 * Runnable that hides the full-screen ad layout, shows interstitialAd over the activity and sets
 * App_Open_Ads_MainActivity to true; interstitialAd must be non-null when it runs.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class HairStyles$8 implements Runnable {
    public final HairStyles activity;

    public HairStyles$8(HairStyles activity) {
        this.activity = activity;
    }

    public void run() {
        this.activity.fullscreenAdLayout.setVisibility(View.GONE);
        this.activity.interstitialAd.show(this.activity);
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
