/*
 * Ad button handler that acts only for users without a subscription. When online, it either sets
 * up consent, shows the native ad layout when consent is given and an ad has loaded, or asks for
 * consent. When offline, it asks the user to connect.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class HairStyles$5 implements View.OnClickListener {
    public final HairStyles activity;

    public HairStyles$5(HairStyles activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            String message;
            Context context;
            if (this.activity.isConnectingToInternet()) {
                context = this.activity;
                // Null consent preferences are handled by constructing AdmobConsent with the
                // activity and ending the click without a toast.
                if (AdmobConsent.sharedPreferences_consent == null) {
                    new AdmobConsent(context);
                    return;
                }

                if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                    // With consent given but no native ad loaded, the click does nothing visible.
                    if (MyApplicationClass.native_ad_loaded) {
                        this.activity.nativeAdLayout.setVisibility(View.VISIBLE);
                    }
                    return;
                }

                message = "Please allow consent to show ad";
            } else {
                message = "Please connect to internet";
                context = this.activity.getApplicationContext();
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
