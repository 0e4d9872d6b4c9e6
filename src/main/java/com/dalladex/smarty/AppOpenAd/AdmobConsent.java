package com.dalladex.smarty.AppOpenAd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Asks the consent service whether ads may be shown, shows its form when one is required, and
 * keeps the answer as the boolean "consent" that every screen reads before loading an ad.
 * sharedPreferences_consent stays null until the first answer has been stored.
 */
public class AdmobConsent {

    public static SharedPreferences sharedPreferences_consent;
    public static ConsentInformation consentInformation;

    private final Context context;

    public AdmobConsent(Context context) {
        this.context = context;
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
        // The service needs an activity to show its form in.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();
            consentInformation.requestConsentInfoUpdate(activity, params,
                    () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> storeConsent()),
                    formError -> storeConsent());
        }
    }

    public void showPrivacyOptionsForm() {
        if (context instanceof Activity) {
            UserMessagingPlatform.showPrivacyOptionsForm((Activity) context, formError -> storeConsent());
        }
    }

    private void storeConsent() {
        SharedPreferences preferences = context.getSharedPreferences("AdmobConsent", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("consent", consentInformation.canRequestAds()).apply();
        sharedPreferences_consent = preferences;
    }
}
