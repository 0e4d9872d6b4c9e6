/*
 * Routes Play Billing acknowledgement and purchase-update callbacks to static handlers in
 * SubscribeClass and SubscriptionActivity. The week, month or year handler is chosen by the kind
 * fixed at construction, and each callback has its own numbering.
 */
package com.dalladex.smarty;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class BillingCallbackListener implements AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {

    public BillingCallbackListener(int i){
        this.kind = i;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult){
        // Only 0 and 1 are matched here, so every other kind, including the purchase-update kinds,
        // reaches the year acknowledgement handler.
        switch (kind){
            case 0:SubscribeClass.onWeekAcknowledged(billingResult);return;
            case 1:SubscribeClass.onMonthAcknowledged(billingResult);return;
            default:SubscribeClass.onYearAcknowledged(billingResult);return;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List inp_list){

        // Kinds 2 to 4 go to SubscribeClass purchase handlers and 6 and 7 to restore handlers.
        // Kind 5 and any unlisted value, including 0 and 1, land in the week restore handler.
        switch (kind){
            case 2:SubscribeClass.onWeekPurchasesUpdated(billingResult,inp_list);return;
            case 3:SubscribeClass.onMonthPurchasesUpdated(billingResult,inp_list);return;
            case 4:SubscribeClass.onYearPurchasesUpdated(billingResult,inp_list);return;
            case 6:SubscriptionActivity.onYearRestoreResult(billingResult,inp_list);return;
            case 7:SubscriptionActivity.onMonthRestoreResult(billingResult,inp_list);return;
            default:SubscriptionActivity.onWeekRestoreResult(billingResult,inp_list);return;
        }
    }

    public final int kind;


}
