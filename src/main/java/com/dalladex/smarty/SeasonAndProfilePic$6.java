/*
 * Full-screen ad callback for the activity. When the ad fails to show, or when it is dismissed,
 * the handler hides fullscreenAdLayout and clears MyApplicationClass.App_Open_Ads_MainActivity.
 * When the ad is shown, it sets that flag to true instead. All three callbacks construct a new
 * AdmobFullScreenAndNativeAds with the application context.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class SeasonAndProfilePic$6 extends FullScreenContentCallback {
    public final SeasonAndProfilePic activity;

    public SeasonAndProfilePic$6(final SeasonAndProfilePic MainActivity) {
        this.activity = MainActivity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;

    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // A shown interstitial cannot be shown again, so the activity's reference is cleared.
        activity.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = true;

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;

    }
}
