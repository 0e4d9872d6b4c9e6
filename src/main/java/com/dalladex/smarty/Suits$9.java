/*
 * Tracks the full-screen interstitial's lifecycle for Suits. Dismissal and failure to show both
 * hide adLoadingLayout, create a new AdmobFullScreenAndNativeAds with the application context, and
 * set App_Open_Ads_MainActivity to false. Showing the ad also creates a new
 * AdmobFullScreenAndNativeAds, but sets the flag to true instead.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class Suits$9 extends FullScreenContentCallback {
    public final Suits suits;

    public Suits$9(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        suits.adLoadingLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(suits.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        suits.adLoadingLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(suits.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Once the ad is shown, the reference is dropped, so the same interstitial object is not
        // kept on the activity.
        suits.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(suits.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
