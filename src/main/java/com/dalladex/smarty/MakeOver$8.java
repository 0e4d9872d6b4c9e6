/*
 * Runnable that hides fullscreenAdLayout, shows the interstitial held by the activity and then
 * sets App_Open_Ads_MainActivity to true.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class MakeOver$8 implements Runnable {

    public final MakeOver activity;

    public MakeOver$8(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void run() {
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        activity.interstitialAd.show(activity);
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
