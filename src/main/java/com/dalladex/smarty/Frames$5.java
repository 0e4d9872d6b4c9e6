/*
 * Click handler that shows the native ad panel to non-premium users. It checks for a connection,
 * then for stored AdmobConsent preferences, then that the "consent" flag is true. A failed check
 * shows a toast, except missing preferences, which construct AdmobConsent and return. The panel
 * appears only if native_ad_loaded is set.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class Frames$5 implements View.OnClickListener {
    public final Frames frames;

    public Frames$5(Frames frames) {
        this.frames = frames;
    }

    @Override
    public void onClick(View view) {
        Frames frames;
        String message;

        if (MyApplicationClass.isSubscriptionPremiumUser) {
            return;
        }

        frames = this.frames;
        Context context = frames;
        if (!frames.isConnectingToInternet()) {
            // The no-connection toast uses the application context; the consent toast uses the
            // activity itself.
            context = frames.getApplicationContext();
            message = "Please connect to internet";
        } else if (AdmobConsent.sharedPreferences_consent == null) {
            new AdmobConsent(context);
            return;
        } else if (!AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
            message = "Please allow consent to show ad";
        } else {
            if (MyApplicationClass.native_ad_loaded) {
                frames.nativeAdLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
