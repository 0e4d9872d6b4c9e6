/*
 * Serves two unrelated callbacks, purchase-query responses and rewarded-ad grants, through one
 * untyped target whose class must match how the instance is registered. Query responses pick one
 * of six forwarders by kind. Reward events ignore kind and go to a ShareImage.
 */
package com.dalladex.smarty;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.List;

public final class PurchaseQueryRewardListener implements PurchasesResponseListener, OnUserEarnedRewardListener{
    public final int kind;
    public final Object target;

    public PurchaseQueryRewardListener(Object obj, int i){
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List inp_list){
        // Kinds 0 to 2 expect SubscribeClass$10, $8 and $9 targets, and 3 and 4 expect
        // SubscriptionActivity$17 and $18. Any other kind expects SubscriptionActivity$19, and a
        // mismatched target fails the cast with ClassCastException.
        switch (kind){
            case 0: SubscribeClass$10.forwardPurchasesResponse((SubscribeClass$10) target,billingResult,inp_list);return;
            case 1: SubscribeClass$8.forwardPurchasesResponse((SubscribeClass$8)target,billingResult,inp_list);return;
            case 2: SubscribeClass$9.forwardPurchasesResponse((SubscribeClass$9)target,billingResult,inp_list);return;
            case 3: SubscriptionActivity$17.forwardRestoreResult((SubscriptionActivity$17)target,billingResult,inp_list);return;
            case 4: SubscriptionActivity$18.forwardRestoreResult((SubscriptionActivity$18)target,billingResult,inp_list);return;
            default: SubscriptionActivity$19.forwardRestoreResult((SubscriptionActivity$19)target,billingResult,inp_list);return;
        }
    }
    /**
     * Kind is not read here, so the target must be a ShareImage whenever this instance is
     * registered for rewards.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem){
        ((ShareImage)target).onUserEarnedReward(rewardItem);

    }

}
