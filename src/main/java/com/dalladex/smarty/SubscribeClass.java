/*
 * Connects to the store's billing service when constructed and, once setup succeeds, queries the
 * account's subscription purchases asynchronously. The result callback finds the owned purchase
 * for each of three product ids, then writes the three period flags through the activity and saves
 * each owned purchase time to its own preferences file. Last, it sets the process-wide premium
 * flag that the tip fragments read to decide whether to load ads.
 */
package com.dalladex.smarty;

import android.content.Context;
import android.text.format.DateFormat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.dalladex.smarty.Common.MyApplicationClass;

import java.util.Date;
import java.util.List;

/**
 * Re-checks the subscriptions with the store when the home screen comes back, as
 * SubscriptionActivity's restore does: each period's preference follows whether the account owns
 * that subscription, a purchase not yet acknowledged is acknowledged, and an owned subscription
 * stores its purchase date for the offline expiry check in MainActivity.Subscribe().
 */
public class SubscribeClass {

    private final MainActivity activity;
    private final BillingClient billingClient;

    public SubscribeClass(MainActivity activity) {
        this.activity = activity;
        // The purchase listener does nothing, so purchases made while this client is alive are
        // picked up only by a later query.
        billingClient = BillingClient.newBuilder(activity)
                .setListener((billingResult, list) -> { })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // A failed setup or a disconnect leaves every flag unchanged, with no retry.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.queryPurchasesAsync(
                            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                            SubscribeClass.this::handlePurchases);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void handlePurchases(BillingResult billingResult, List<Purchase> list) {
        // A failed query returns before any write, so an error never revokes a flag. An OK
        // response with an empty list clears all three flags and the premium flag.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null) {
            return;
        }
        Purchase weekly = owned(list, "weekly_subscription");
        Purchase monthly = owned(list, "monthly_subscribe");
        Purchase yearly = owned(list, "yearly_subscribe");
        activity.ShredPreference_weekly(weekly != null);
        activity.ShredPreference_monthly(monthly != null);
        activity.ShredPreference_yearly(yearly != null);
        storeDate(weekly, "PurchasedStorage_Weekly_Date", "WeeklyLocked_Date");
        storeDate(monthly, "PurchasedStorage_Monthly_Date", "MonthlyLocked_Date");
        storeDate(yearly, "PurchasedStorage_Yearly_Date", "YearlyLocked_Date");
        MyApplicationClass.isSubscriptionPremiumUser = weekly != null || monthly != null || yearly != null;
    }

    /**
     * Returns the first purchased match, so pending purchases count as not owned. The acknowledge
     * call is started without waiting, and its result is ignored.
     */
    private Purchase owned(List<Purchase> list, String productId) {
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(productId)) {
                if (!purchase.isAcknowledged()) {
                    billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build(), billingResult -> { });
                }
                return purchase;
            }
        }
        return null;
    }

    private void storeDate(Purchase purchase, String file, String key) {
        if (purchase != null) {
            // The pattern uses a 12-hour clock with an AM/PM marker, so 14:05:09 is stored as
            // "02:05:09 PM". A reader must parse it with the same pattern.
            String date = DateFormat.format("yyyy-MM-dd hh:mm:ss a", new Date(purchase.getPurchaseTime())).toString();
            activity.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, date).apply();
        }
    }
}
