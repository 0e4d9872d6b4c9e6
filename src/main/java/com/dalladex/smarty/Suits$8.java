/*
 * Shows the loaded interstitial over Suits after hiding adLoadingLayout, then sets the shared
 * App_Open_Ads_MainActivity flag to true; interstitialAd must be non-null when this runs.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class Suits$8 implements Runnable {
    public final Suits suits;

    public Suits$8(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void run() {

        suits.adLoadingLayout.setVisibility(View.GONE);
        suits.interstitialAd.show(suits);
        MyApplicationClass.App_Open_Ads_MainActivity = true;

    }
}
