/*
 * Handles the watermark button. When the watermark is already gone, for premium users or after a
 * reward, it opens the developer's store page; otherwise it asks in a non-cancelable dialog
 * whether to watch a rewarded interstitial. Watching needs the consent preference to be loaded and
 * true, and a preloaded ad from loadAd. The reward arrives in ShareImage.onUserEarnedReward, which
 * removes the watermark and re-saves the image. MyApplicationClass.App_Open_Ads_MainActivity is
 * true while the ad is on screen and is reset when the ad is dismissed or fails to show.
 */
package com.dalladex.smarty;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

class ShareImage$3 implements android.view.View.OnClickListener
{
	public final ShareImage activity;

	public ShareImage$3(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (activity.isConnectingToInternet()) {
			if (activity.watermarkRemoved) {
				// The store page opens only while this app's activity is on top of the running
				// task.
				if (!activity.isApplicationSentToBackground(activity.getApplicationContext())) {
					try {
						activity.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en")));
					} catch (ActivityNotFoundException e) {
						Toast.makeText(activity,
								"No app found to open the link", Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				AlertDialog.Builder alert = new AlertDialog.Builder(activity);
				alert.setMessage("Watch Ad to remove watermark");
				alert.setTitle("AD Alert !");
				alert.setCancelable(false);
				alert.setPositiveButton("Watch Ad", (dialog, id) -> onWatchAdClicked(dialog, id));
				alert.setNegativeButton("No Thanks", (dialog, id) -> onCancelClicked(dialog, id));
				alert.create().show();
			}
		} else {
			Toast.makeText(activity,
					"Please connect to Internet",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Positive-button handler for the ad dialog; it closes the dialog first so the ad is not shown
	 * beneath it.
	 */
	private void onWatchAdClicked(final DialogInterface dialog, final int which) {
		dialog.cancel();

		if (AdmobConsent.sharedPreferences_consent != null) {
			System.out.println("####### ShareImage sharedPreferences_consent.getBoolean(\"consent\", false) " + AdmobConsent.sharedPreferences_consent.getBoolean("consent", false));
			if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
				if (ShareImage.getRewardedInterstitialAd(activity) != null) {

					MyApplicationClass.App_Open_Ads_MainActivity = true;
					// The activity itself is the reward listener, so the reward is applied on this
					// same ShareImage instance.
					ShareImage.getRewardedInterstitialAd(activity).show(activity, activity::onUserEarnedReward);

					ShareImage.getRewardedInterstitialAd(activity).setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							// Called when fullscreen content is dismissed.
							Log.i("ShareImage", "onAdDismissedFullScreenContent");
							// Preloads the next rewarded ad, since the one just dismissed cannot
							// be shown again.
							activity.loadAd();
							MyApplicationClass.App_Open_Ads_MainActivity = false;
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							// Called when fullscreen content failed to show.
							Log.i("ShareImage", "onAdFailedToShowFullScreenContent");
							MyApplicationClass.App_Open_Ads_MainActivity = false;
						}

						@Override
						public void onAdShowedFullScreenContent() {
							// Called when fullscreen content is shown.
							Log.i("ShareImage", "onAdShowedFullScreenContent");
							MyApplicationClass.App_Open_Ads_MainActivity = true;
						}
					});
				} else {
					// With no ad ready, a load is started so a later tap can succeed.
					activity.loadAd();
					Toast.makeText(activity, "The rewarded ad wasn't ready yet. Please try again", Toast.LENGTH_SHORT).show();
				}
			} else {
				Toast.makeText(activity, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
			}
		} else {
			// The consent preferences are not loaded yet, so an AdmobConsent is created for this
			// activity and no ad is shown on this tap.
			AdmobConsent admobConsent=new AdmobConsent(activity);
		}
	}

	private static void onCancelClicked(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
