/*
 * Ad button, active only for non-premium users with a connection.
 */
package com.dalladex.smarty;

import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class Accessories$5
        implements View.OnClickListener {
    public Accessories$5(final Accessories a) {
        host = a;
    }

    public final Accessories host;

    @Override
    public void onClick(View view) {
        if (!MyApplicationClass.isSubscriptionPremiumUser) {
            if (host.isConnectingToInternet()) {
                // If consent preferences are not loaded yet, AdmobConsent is started with the host
                // and no ad is shown on this click.
                if (AdmobConsent.sharedPreferences_consent == null) {
                    new AdmobConsent(host);
                } else {
                    // A missing "consent" entry counts as refused.
                    boolean consent = AdmobConsent.sharedPreferences_consent.getBoolean("consent", false);
                    if (consent) {
                        // If consent is given but no native ad has loaded, the click does nothing.
                        if (MyApplicationClass.native_ad_loaded) {
                            host.nativeAdLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(host, "Please allow consent to show ad", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(host.getApplicationContext(), "Please connect to internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
