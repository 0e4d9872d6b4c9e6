/*
 * Runs after the mobile ads SDK finishes initializing. With stored consent it preloads the
 * rewarded interstitial through loadAd, and with consent refused it shows a toast. When the
 * consent preferences are not loaded yet, it creates an AdmobConsent for this activity instead.
 */
package com.dalladex.smarty;

import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

class ShareImage$2 implements OnInitializationCompleteListener
{
	public final ShareImage activity;

	public ShareImage$2(ShareImage activity) {
		this.activity = activity;
	}

	@Override
	public void onInitializationComplete(InitializationStatus initializationStatus) {
		if (AdmobConsent.sharedPreferences_consent != null) {
			if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
				activity.loadAd();
			} else {
				Toast.makeText(activity, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
			}
		} else {
			AdmobConsent admobConsent=new AdmobConsent(activity);
		}
	}

}
