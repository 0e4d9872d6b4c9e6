/* Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store. It answers as
 * the store does for an account that has bought nothing: the connection succeeds, the three subscriptions are on
 * sale, no purchase is owned, and a purchase flow ends with the user cancelling. */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }

    private final String productId;
    private final String orderId;
    private final String purchaseToken;
    private final long purchaseTime;
    boolean acknowledged;

    Purchase(String productId, String orderId, String purchaseToken, long purchaseTime) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }
}
