/*
 * Implements three billing callbacks for a SubscriptionActivity, each routing to a week, month or
 * year handler on that activity by the kind fixed at construction. Each callback numbers its kinds
 * differently, so one kind can reach different plans. For example, kind 1 reaches the year handler
 * on a purchase update but the month handler on an acknowledgement.
 */
package com.dalladex.smarty;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class SubscriptionBillingListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public SubscriptionBillingListener(SubscriptionActivity subscriptionActivity, int i){
        this.kind = i;
        this.subscriptionActivity = subscriptionActivity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List inp_list){
        // Only 0 (week) and 3 (month) are matched; kinds 1, 2, 6, 7 and any unlisted value reach
        // the year handler.
        switch (kind){
            case 0: SubscriptionActivity.handleWeekPurchasesUpdated(subscriptionActivity,billingResult,inp_list);return;
            case 3: SubscriptionActivity.handleMonthPurchasesUpdated(subscriptionActivity,billingResult,inp_list);return;
            default: SubscriptionActivity.handleYearPurchasesUpdated(subscriptionActivity,billingResult,inp_list);return;
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult){
        // Here 1 is month and 2 is week, the reverse of the purchase-update order; anything else
        // is year.
        switch (kind){
            case 1: SubscriptionActivity.handleMonthAcknowledgeResult(subscriptionActivity,billingResult);return;
            case 2: SubscriptionActivity.handleWeekAcknowledgeResult(subscriptionActivity,billingResult);return;
            default: SubscriptionActivity.handleYearAcknowledgeResult(subscriptionActivity,billingResult);return;
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List inp_list) {
        // Query kinds start at 6: 6 is week, 7 is month, and any other value is year.
        switch (kind){
            case 6: SubscriptionActivity.handleWeekPurchasesQuery(subscriptionActivity,billingResult,inp_list);return;
            case 7: SubscriptionActivity.handleMonthPurchasesQuery(subscriptionActivity,billingResult,inp_list);return;
            default: SubscriptionActivity.handleYearPurchasesQuery(subscriptionActivity,billingResult,inp_list);return;
        }
    }

    public final int kind;
    public final SubscriptionActivity subscriptionActivity;
}
