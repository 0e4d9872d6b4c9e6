/* Stand-in for Google Play Billing (com.android.billingclient:billing), which needs the Play Store. It answers as
 * the store does for an account that has bought nothing: the connection succeeds, the three subscriptions are on
 * sale, no purchase is owned, and a purchase flow ends with the user cancelling. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** The store's catalogue of this app: product id and price of each subscription. */
    static final Map<String, String> SUBSCRIPTIONS = new LinkedHashMap<>();

    static {
        SUBSCRIPTIONS.put("weekly_subscription", "$0.99");
        SUBSCRIPTIONS.put("monthly_subscribe", "$2.99");
        SUBSCRIPTIONS.put("yearly_subscribe", "$19.99");
    }

    /** Purchases the signed-in account owns: none, unless a test's own call sets them. */
    static final List<Purchase> OWNED = Collections.synchronizedList(new ArrayList<>());

    /** For tests only: the account now owns exactly these subscriptions, bought now, not yet acknowledged. */
    public static void setOwnedForTest(String... productIds) {
        OWNED.clear();
        for (String productId : productIds) {
            OWNED.add(new Purchase(productId, "GPA.test-" + productId, "token-" + productId, System.currentTimeMillis()));
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            String price = SUBSCRIPTIONS.get(product.getProductId());
            if (price != null && ProductType.SUBS.equals(product.getProductType())) {
                found.add(new ProductDetails(product.getProductId(), ProductType.SUBS, price));
            }
        }
        main.post(() -> detailsListener.onProductDetailsResponse(result(ready ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED), found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Every product of this app is a subscription.
        List<Purchase> owned = new ArrayList<>();
        if (ProductType.SUBS.equals(params.getProductType())) {
            synchronized (OWNED) {
                owned.addAll(OWNED);
            }
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(ready ? BillingResponseCode.OK
                : BillingResponseCode.SERVICE_DISCONNECTED), owned));
    }

    /** Shows no store sheet: the flow ends as if the user closed it without paying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        int code = BillingResponseCode.ITEM_UNAVAILABLE;
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    code = BillingResponseCode.OK;
                }
            }
        }
        final int responseCode = code;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(responseCode)));
    }

    static BillingResult result(int code) {
        return new BillingResult(code);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
