/* Stand-in for Google's User Messaging Platform (com.google.android.ump), the consent service, which can't be
 * reached here. It answers as the service does for a user whose consent is not required: ads may be requested, no
 * form is shown, and no privacy options form is needed. */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
