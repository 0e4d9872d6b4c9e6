/*
 * Click handler for users who are not premium subscribers that tries to show the native ad layout.
 * It needs an internet connection and a stored consent flag. When the consent preferences do not
 * exist yet, it creates an AdmobConsent and returns. When consent is false or the device is
 * offline, it shows a toast saying why.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.dalladex.smarty.AppOpenAd.AdmobConsent;
import com.dalladex.smarty.Common.MyApplicationClass;

        class BgEraser$5 implements View.OnClickListener {
    public final BgEraser   eraser;

            public BgEraser$5(BgEraser eraser) {
                this.eraser = eraser;
            }

            @Override
            public void onClick(View view) {
                // Premium subscribers get no response at all from this click.
                if (!MyApplicationClass.isSubscriptionPremiumUser) {
                    Context context = this.eraser;
                    String str = "Please connect to internet";
                    if (this.eraser.isConnectingToInternet()) {
                        SharedPreferences sharedPreferences = AdmobConsent.sharedPreferences_consent;
                        // Null shared preferences mean consent has not been set up yet, so an
                        // AdmobConsent is created and no toast is shown.
                        if (sharedPreferences == null) {
                            new AdmobConsent(this.eraser);
                            return;
                        } else if (sharedPreferences.getBoolean("consent", false)) {
                            // With consent given, the layout is shown only when a native ad has
                            // loaded; otherwise the click has no visible effect.
                            if (MyApplicationClass.native_ad_loaded) {
                                this.eraser.nativeAdLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        } else {
                            str = "Please allow consent to show Ad";
                        }
                    } else {
                        // When offline, the toast uses the application context and the default
                        // message; the consent message uses the activity as its context.
                        context = this.eraser.getApplicationContext();
                    }
                    Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
                }
            }
        }
