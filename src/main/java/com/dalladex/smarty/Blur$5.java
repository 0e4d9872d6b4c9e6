/*
 * Handler for the native ad button, which acts only for users without a premium subscription.
 * Offline, it shows a toast asking for a connection. Online, it shows the native ad panel when
 * stored consent is true and an ad has loaded, and otherwise shows a consent toast.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

class Blur$5 implements View.OnClickListener {
   public final Blur owner;
   public Blur$5(Blur blur) {
      this.owner = blur;
   }
   public void onClick(View view) {
      if (!MyApplicationClass.isSubscriptionPremiumUser) {
         String msg;
         Context context = owner;
         if (owner.isConnectingToInternet()) {
            SharedPreferences sharedPreferences_consent = AdmobConsent.sharedPreferences_consent;
            // When consent preferences are not yet available, an AdmobConsent is created for the
            // activity and the click ends with no toast.
            if (sharedPreferences_consent == null) {
               new AdmobConsent(context);
               return;
            }

            if (sharedPreferences_consent.getBoolean("consent", false)) {
               if (MyApplicationClass.native_ad_loaded) {
                  owner.nativeAdLayout.setVisibility(View.VISIBLE);
               }

               // Once consent is given the click returns without a toast, even when no native ad
               // has loaded yet.
               return;
            }

            msg = "Please allow consent to shoa ad";
         } else {
            // Only the offline toast uses the application context; the consent toast uses the
            // activity.
            context = context.getApplicationContext();
            msg = "Please connect to internet";
         }

         Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
      }

   }
}
