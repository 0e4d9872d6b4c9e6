/*
 * Full-screen content callback for the interstitial ad. Dismissal and a failed show both hide
 * fullscreenAdLayout, construct AdmobFullScreenAndNativeAds with the application context and clear
 * App_Open_Ads_MainActivity. A successful show drops the activity's interstitialAd reference and
 * sets the flag.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class HairStyles$9 extends FullScreenContentCallback {
    public final HairStyles activity;

    public HairStyles$9(HairStyles activity) {
        this.activity = activity;
    }

    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The overlay is hidden on both the dismiss and the failure path, so the activity is not
        // left covered either way.
        this.activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(this.activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.activity.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(this.activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Once the ad has shown, the ad object can no longer be reached through interstitialAd.
        this.activity.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(this.activity.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
