/*
 * Receives purchase updates from the billing client and hands them, with the owning SubscribeClass
 * instance, to the week, month or year handler selected by kind.
 */
package com.dalladex.smarty;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {

    public PurchaseUpdateListener(SubscribeClass subscribeClass, int i){
            this.kind = i;
        this.subscribeClass = subscribeClass;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List inp_list){
        // 0 is week and 1 is month; every other value, not just 2, is year.
        switch (kind){
            case 0:SubscribeClass.handleWeekPurchasesUpdated(subscribeClass,billingResult,inp_list);return;
            case 1:SubscribeClass.handleMonthPurchasesUpdated(subscribeClass,billingResult,inp_list);return;
            default:SubscribeClass.handleYearPurchasesUpdated(subscribeClass,billingResult,inp_list);return;
        }
    }

    public final int kind;
    public final SubscribeClass subscribeClass;
}
