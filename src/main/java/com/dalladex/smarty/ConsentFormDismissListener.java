/*
 * Forwards a consent form's dismissal, with its FormError, to a static handler in MainActivity$9.
 */
package com.dalladex.smarty;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError formError){

    MainActivity$9.handleConsentFormDismissed(formError);

    }
}
