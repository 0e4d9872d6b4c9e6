/* Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store. It answers as
 * the store does for an account that has bought nothing: the connection succeeds, the three subscriptions are on
 * sale, no purchase is owned, and a purchase flow ends with the user cancelling. */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
