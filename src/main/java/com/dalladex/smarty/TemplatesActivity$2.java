/*
 * Ad button handler that does nothing for premium subscribers. For everyone else it first needs an
 * internet connection, then reads stored ad consent. If the consent preferences are not loaded
 * yet, it creates an AdmobConsent for the activity. With consent granted, it shows the native ad
 * panel when a native ad has loaded, or otherwise resets the button image. With consent refused,
 * it asks the user to allow it.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class TemplatesActivity$2 implements View.OnClickListener {

    public final TemplatesActivity activity;

    public TemplatesActivity$2(TemplatesActivity templatesactivity) {
        activity = templatesactivity;
    }

    public void onClick(View view) {

        if (!MyApplicationClass.isSubscriptionPremiumUser) {

            if (activity.isConnectingToInternet()) {
                // A null preferences object means consent has not been set up yet; this click only
                // starts that step and shows no ad.
                if (AdmobConsent.sharedPreferences_consent == null) {
                    new AdmobConsent(activity);
                } else if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {

                    if (MyApplicationClass.native_ad_loaded) {

                        activity.nativeAdLayout.setVisibility(View.VISIBLE);

                    } else {
                        activity.adButton.setImageResource(R.drawable.ad);
                    }

                } else {
                    Toast.makeText(activity, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                }
            } else {

                Toast.makeText(activity.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
