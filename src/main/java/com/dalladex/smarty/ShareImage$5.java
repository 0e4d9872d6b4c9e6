/*
 * Posted 700 ms after the full-screen ad overlay appears in onCreate. It hides the overlay, shows
 * the chosen interstitial and marks a full-screen ad as showing.
 */
package com.dalladex.smarty;

import android.view.View;

import com.dalladex.smarty.Common.MyApplicationClass;

class ShareImage$5 implements java.lang.Runnable
{
	public final ShareImage activity;

	public ShareImage$5(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.fullscreenAdLayout.setVisibility(View.GONE);
		activity.interstitialAd.show(activity);
		MyApplicationClass.App_Open_Ads_MainActivity = true;
	}

}
