/*
 * Full-screen content callback for the activity's interstitial. Dismissal and failure to show both
 * hide the ad overlay, construct AdmobFullScreenAndNativeAds with the application context and set
 * App_Open_Ads_MainActivity to false. A successful show instead clears interstitialAd, constructs
 * the same helper and sets the flag to true. The handlers differ only in these steps.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class Frames$9 extends FullScreenContentCallback {
    public final Frames frames;

    public Frames$9(Frames frames) {
        this.frames = frames;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Frames frames = this.frames;
        frames.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(frames.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        Frames frames = this.frames;
        frames.fullscreenAdLayout.setVisibility(View.GONE);
        new AdmobFullScreenAndNativeAds(frames.getApplicationContext());
        MyApplicationClass.App_Open_Ads_MainActivity = false;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Frames frames = this.frames;
        // Once this is cleared, Frames$8 needs another interstitialAd stored before it runs again,
        // since it calls show on the field directly.
        frames.interstitialAd = null;
        new AdmobFullScreenAndNativeAds(frames.getApplicationContext());
        // Setting the flag to true on show matches Frames$8, so it stays true until this ad is
        // dismissed or fails.
        MyApplicationClass.App_Open_Ads_MainActivity = true;
    }
}
