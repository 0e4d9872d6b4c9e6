/*
 * Full-screen content callback for the interstitial shown when the screen opens. Dismissal and
 * show failure both hide the overlay, open the rate-us dialog through loadRateUs and start loading
 * a new full-screen ad on a fresh AdmobFullScreenAndNativeAds. Showing clears the activity's
 * interstitialAd, and the App_Open_Ads_MainActivity flag tracks whether an ad is on screen.
 */
package com.dalladex.smarty;

import android.view.View;

import androidx.annotation.NonNull;

import com.dalladex.smarty.Common.AdmobFullScreenAndNativeAds;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;

class ShareImage$6 extends com.google.android.gms.ads.FullScreenContentCallback
{
	public final ShareImage activity;

	public ShareImage$6(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		super.onAdDismissedFullScreenContent();
		MyApplicationClass.App_Open_Ads_MainActivity = false;
		activity.fullscreenAdLayout.setVisibility(View.GONE);
		activity.loadRateUs();
		AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
		admobFullScreenAndNativeAds.loadAdmobFullScreenAd(activity.getApplicationContext());
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
		super.onAdFailedToShowFullScreenContent(adError);
		activity.fullscreenAdLayout.setVisibility(View.GONE);
		activity.loadRateUs();
		AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(activity.getApplicationContext());
		admobFullScreenAndNativeAds.loadAdmobFullScreenAd(activity.getApplicationContext());
		MyApplicationClass.App_Open_Ads_MainActivity = false;
	}

	@Override
	public void onAdShowedFullScreenContent() {
		super.onAdShowedFullScreenContent();
		// An interstitial can be shown only once, so the reference is dropped as soon as it
		// appears.
		activity.interstitialAd = null;
		AdmobFullScreenAndNativeAds admobFullScreenAndNativeAds = new AdmobFullScreenAndNativeAds(activity.getApplicationContext());

		MyApplicationClass.App_Open_Ads_MainActivity = true;
	}
}
