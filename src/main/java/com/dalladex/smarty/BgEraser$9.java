/*
 * Full-screen content callback for the interstitial ad. On dismissal and on failure it hides the
 * placeholder layout, creates a new AdmobFullScreenAndNativeAds with the application context and
 * clears App_Open_Ads_MainActivity. On a successful show it drops the activity's interstitialAd
 * reference, creates the same helper and sets the flag.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

        class BgEraser$9 extends FullScreenContentCallback {
     public final  BgEraser  eraser;

            public BgEraser$9(BgEraser eraser) {
                this.eraser = eraser;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                this.eraser.fullscreenAdLayout.setVisibility(View.GONE);
                new AdmobFullScreenAndNativeAds(this.eraser.getApplicationContext());
                // Both end states clear the flag that the show path and the ad runnable set to
                // true.
                MyApplicationClass.App_Open_Ads_MainActivity = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                this.eraser.fullscreenAdLayout.setVisibility(View.GONE);
                new AdmobFullScreenAndNativeAds(this.eraser.getApplicationContext());
                MyApplicationClass.App_Open_Ads_MainActivity = false;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // The reference is cleared once the ad is shown, so this field cannot be used to
                // show the same interstitial again.
                this.eraser.interstitialAd = null;
                new AdmobFullScreenAndNativeAds(this.eraser.getApplicationContext());
                MyApplicationClass.App_Open_Ads_MainActivity = true;
            }
        }
