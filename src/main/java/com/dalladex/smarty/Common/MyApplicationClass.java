package com.dalladex.smarty.Common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The application. Its static fields are the state every screen shares: whether the user is a
 * subscriber, the ads loaded ahead for the next screen, and the prices the store reported.
 */
public class MyApplicationClass extends Application {

    // subscriber: no ads, premium packs unlocked
    public static boolean isSubscriptionPremiumUser;

    // true while a full-screen ad of another kind is on screen
    public static boolean App_Open_Ads_MainActivity;

    // interstitials loaded ahead by AdmobFullScreenAndNativeAds and FacebookAndAdmobAds
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAd interstitialAd_admo2;
    public static InterstitialAd splash_FullScreen_Ad;
    public static boolean isInterstialLoaded;
    public static boolean isInterstialLoaded2;

    // native ads loaded ahead: slot 2 by FacebookAndAdmobAds, slot 3 by AdmobFullScreenAndNativeAds
    public static AdLoader.Builder builder2;
    public static NativeAd nativeAppInstallAd2;
    public static AdLoader.Builder builder3;
    public static NativeAd nativeAppInstallAd3;
    public static boolean native_ad_loaded;

    // minutes counted by AdTimerCount
    public static int Count_minutes;

    public static boolean ShareFromFBlist;

    // the text editing screens, set in their onCreate
    public static Activity img_effect;
    public static Activity img_effect2;
    public static Activity img_effect3;

    // subscription prices as the store formats them
    public static String mWeek_StringPrice = "";
    public static String mMonth_StringPrice = "";
    public static String mYear_StringPrice = "";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
