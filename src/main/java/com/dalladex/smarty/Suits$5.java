/*
 * Decides whether to show the native ad layout on a tap. Offline users get a connection toast, and
 * premium users get nothing. Otherwise the consent preferences decide. If they are not loaded yet,
 * an AdmobConsent is created and the tap ends. With consent, the native ad layout shows only if an
 * ad has loaded. Without consent, a toast asks for it.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class Suits$5 implements View.OnClickListener {
    public final Suits suits;

    public Suits$5(Suits suits) {
        this.suits = suits;
    }

    @Override
    public void onClick(View view) {
        Context context = this.suits;
        String message;
        if (this.suits.isConnectingToInternet()) {
            if (MyApplicationClass.isSubscriptionPremiumUser) {
                return;
            }

            if (AdmobConsent.sharedPreferences_consent == null) {
                new AdmobConsent(context);
                return;
            }

            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                if (MyApplicationClass.native_ad_loaded) {
                    this.suits.nativeAdLayout.setVisibility(View.VISIBLE);
                }
                return;
            }

            message = "Please allow consent to show ad";
        } else {
            message = "Please connect to internet";
            // The offline toast uses the application context, while the consent toast uses the
            // activity assigned at the start.
            context = suits.getApplicationContext();
        }

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
