/*
 * Starts loading an interstitial and a native ad at once. Both answers arrive later, through
 * callbacks that write into static fields of MyApplicationClass, where any screen can read them.
 * showAdmobFullAd takes the interstitial from the primary slot, shows it and empties that slot.
 */
package com.dalladex.smarty.Common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dalladex.smarty.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Loads ads ahead for the editors, as FacebookAndAdmobAds does for the home screen: the
 * interstitials go to mInterstitialAd (then interstitialAd_admo2), the native ad to slot 3.
 */
public class AdmobFullScreenAndNativeAds {

    // interstitials shown since the last reset
    public static int count;

    /**
     * Each new instance sends fresh requests, so creating one after every dismissal means
     * reloading each time.
     */
    public AdmobFullScreenAndNativeAds(Context context) {
        loadAdmobFullScreenAd(context);
        AdmobNativeAddLoad(context);
    }

    public void loadAdmobFullScreenAd(Context context) {
        InterstitialAd.load(context, context.getResources().getString(R.string.fullscreen_ad2), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The first ad to arrive fills the primary slot. Any later one overwrites
                        // interstitialAd_admo2 while the primary slot is still full.
                        if (MyApplicationClass.mInterstitialAd == null) {
                            MyApplicationClass.mInterstitialAd = interstitialAd;
                            MyApplicationClass.isInterstialLoaded = true;
                        } else {
                            MyApplicationClass.interstitialAd_admo2 = interstitialAd;
                            MyApplicationClass.isInterstialLoaded2 = true;
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failure is only logged; both slots keep what they already held.
                        Log.i("ContentValues", loadAdError.getMessage());
                    }
                });
    }

    public void AdmobNativeAddLoad(Context context) {
        final AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_download_ad));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                // The builder is stored next to the ad it produced.
                MyApplicationClass.builder3 = builder;
                MyApplicationClass.nativeAppInstallAd3 = nativeAd;
                MyApplicationClass.native_ad_loaded = true;
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build());
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure clears all three slot-3 fields, which throws away a native ad loaded
                // earlier.
                MyApplicationClass.builder3 = null;
                MyApplicationClass.nativeAppInstallAd3 = null;
                MyApplicationClass.native_ad_loaded = false;
            }
        });
        builder.build().loadAd(new AdRequest.Builder().build());
    }

    public void showAdmobFullAd(Activity activity) {
        InterstitialAd interstitialAd = MyApplicationClass.mInterstitialAd;
        // Only the primary slot is checked. A waiting interstitialAd_admo2 is never shown or moved
        // up by this method.
        if (interstitialAd == null || MyApplicationClass.isSubscriptionPremiumUser) {
            return;
        }
        MyApplicationClass.App_Open_Ads_MainActivity = true;
        interstitialAd.show(activity);
        // Cleared right after showing, so the same ad cannot be shown twice; count restarts at 0.
        MyApplicationClass.mInterstitialAd = null;
        MyApplicationClass.isInterstialLoaded = false;
        count = 0;
    }
}
