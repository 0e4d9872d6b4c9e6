/*
 * Interstitial callback that hides the activity's full-screen ad layout when the ad is dismissed
 * or fails. It keeps App_Open_Ads_MainActivity in step with the ad: true while it shows, false
 * once it is dismissed or fails to show. Each of the three outcomes also constructs a new
 * AdmobFullScreenAndNativeAds with the application context.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class MakeOver$9 extends FullScreenContentCallback {

    public final MakeOver activity;

    public MakeOver$9(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError aderror) {
        super.onAdFailedToShowFullScreenContent(aderror);
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // interstitialAd is set to null as soon as the ad appears, so the activity holds no
        // reference to an ad that has already been shown.
        activity.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
