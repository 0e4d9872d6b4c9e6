/*
 * Handler that shows the native ad layout only when three things hold: the device is online,
 * consent is recorded as granted and a native ad has already loaded. Otherwise it shows a toast or
 * starts the consent flow.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class MakeOver$5 implements View.OnClickListener {

    public final MakeOver activity;

    public MakeOver$5(MakeOver makeover) {
        this.activity = makeover;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isConnectingToInternet()) {
            Toast.makeText(activity.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
            return;
        }
        if (AdmobConsent.sharedPreferences_consent == null) {
            // With no consent preferences yet, constructing AdmobConsent is all this tap does, and
            // no ad is shown.
            new AdmobConsent(activity);
            return;
        } else
        if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            // If consent is granted but no native ad has loaded yet, the tap ends without any
            // message.
            if (MyApplicationClass.native_ad_loaded) {
                activity.nativeAdLayout.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            Toast.makeText(activity, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
