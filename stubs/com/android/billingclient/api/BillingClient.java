// Stand-in for Google Play Billing (com.android.billingclient, not served here): only the members the app
// calls. Products come from StandInPlayStore; every purchase and purchase query answers "not purchased".
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The connection to the store; its answers come from StandInPlayStore on the main thread. */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    PurchasesUpdatedListener listener() {
        return listener;
    }

    /** Connects at once; the listener hears of it on the main thread. */
    public void startConnection(BillingClientStateListener stateListener) {
        // Ready turns true before the setup callback runs, and this stub never calls
        // onBillingServiceDisconnected. In Play Billing, setup finishes asynchronously and the
        // connection can drop later.
        ready = true;
        StandInPlayStore.connect(this);
        StandInPlayStore.post(() -> stateListener.onBillingSetupFinished(StandInPlayStore.result(BillingResponseCode.OK)));
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return StandInPlayStore.result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        boolean supported = !FeatureType.SUBSCRIPTIONS.equals(feature) || StandInPlayStore.subscriptionsSupported();
        return StandInPlayStore.result(supported ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    /** Answers with the known products among those asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            ProductDetails details = StandInPlayStore.product(product.getProductId(), product.getProductType());
            if (details != null) {
                found.add(details);
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        StandInPlayStore.post(() -> responseListener.onProductDetailsResponse(StandInPlayStore.result(code),
                code == BillingResponseCode.OK ? found : new ArrayList<>()));
    }

    /** Nothing is owned. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // The answer is OK with an empty list even when the client is not ready, and even after
        // reportPurchase has issued a token. Play Billing answers SERVICE_DISCONNECTED when the
        // client is not connected and returns the purchases the user owns.
        StandInPlayStore.post(() -> responseListener.onQueryPurchasesResponse(StandInPlayStore.result(BillingResponseCode.OK),
                new ArrayList<>()));
    }

    /** Opens the purchase sheet; the user leaves it without buying. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return StandInPlayStore.result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        for (BillingFlowParams.ProductDetailsParams p : params.getProductDetailsParamsList()) {
            StandInPlayStore.recordLaunch(p.getProductDetails().getProductId());
        }
        StandInPlayStore.post(() -> listener.onPurchasesUpdated(StandInPlayStore.result(BillingResponseCode.USER_CANCELED), null));
        return StandInPlayStore.result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean known = StandInPlayStore.acknowledge(params.getPurchaseToken());
        StandInPlayStore.post(() -> responseListener.onAcknowledgePurchaseResponse(
                StandInPlayStore.result(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds even with no listener or pending-purchase support set. Play Billing's build
         * throws IllegalArgumentException in those cases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
