/*
 * Handles the host's interstitial ad lifecycle. On dismissal or on a failure to show, it hides the
 * full-screen ad layout, constructs a new AdmobFullScreenAndNativeAds with the application context
 * and clears MyApplicationClass.App_Open_Ads_MainActivity. When the ad appears, it drops the
 * host's ad reference, constructs the helper again and sets the flag to true.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class Accessories$10
        extends FullScreenContentCallback {
    public Accessories$10(final Accessories a) {
        super();
        host = a;
    }

    public final Accessories host;

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        host.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(host.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(host.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Code that later calls host.interstitialAd.show, such as Accessories$9, needs a new ad
        // stored here first.
        host.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(host.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
