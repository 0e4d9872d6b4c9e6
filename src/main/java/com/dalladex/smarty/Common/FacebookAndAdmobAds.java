/*
 * A View whose constructor starts two asynchronous AdMob loads, a full-screen interstitial and a
 * native ad, each using an ad unit id from string resources. The results are published through
 * static fields on MyApplicationClass rather than returned, so those fields are filled some time
 * after the constructor returns. A failed native load sets its fields back to null, and a failed
 * interstitial load only logs.
 */
package com.dalladex.smarty.Common;

import android.content.Context;
import android.util.Log;
import android.view.View;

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

public class FacebookAndAdmobAds extends View {

    public FacebookAndAdmobAds(Context context) {
        super(context);

        AdmobLaunchFullScreenAd(context);
        AdmobNativeAddLoad(context);

    }


    public void AdmobNativeAddLoad(Context context)
    {
        // The builder is kept in a final local so the load callback can store it next to the
        // loaded ad.
        final AdLoader.Builder builder = new AdLoader.Builder(context, context.getResources().getString(R.string.native_download_ad));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAppInstallAd) {
                // The builder and the ad are stored together, so anything reading them finds both
                // set after a load.
                MyApplicationClass.builder2 = builder;
                MyApplicationClass.nativeAppInstallAd2 = nativeAppInstallAd;
                System.out.println("############### native ad loaded 222222 -------------- ");
            }
        });

        // Native video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                System.out.println("############### native ad failed -------------- ");
                // A failure clears both fields, even if an earlier load had filled them.
                MyApplicationClass.builder2 = null;
                MyApplicationClass.nativeAppInstallAd2 = null;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                System.out.println("############### native ad loaded -------------- ");

            }
        };

        // All options and the listener are set before build(), because the loader is created from
        // the builder at that point.
        builder.withAdListener(adListener);

        AdLoader adLoader = builder.build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public void AdmobLaunchFullScreenAd(Context context)
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getResources().getString(R.string.fullscreen_ad2), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Only a successful load sets this field; on failure, any earlier
                        // interstitial stays in place.
                        MyApplicationClass.splash_FullScreen_Ad = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                    }
                });
    }
}
