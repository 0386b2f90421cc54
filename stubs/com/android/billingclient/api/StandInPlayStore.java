// Stand-in for Google Play Billing (com.android.billingclient, not served here): the store behind the
// stand-in BillingClient. It knows a few subscription products with their prices, owns nothing for the
// user and answers every purchase sheet with "user cancelled". Only tests may make it report a purchase.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInPlayStore {

    /** The products the store sells: id, title, then the offer's phases as {micros, billing period, cycles}. */
    private static final Object[][] PRODUCTS = {
            {"anatomy.sub.monthly", "Monthly", new long[][]{{9_990_000L, 1, 0}}},
            {"anatomy.sub.yearly", "Yearly", new long[][]{{59_990_000L, 12, 0}}},
            {"anatomy.offer.monthly", "Monthly offer", new long[][]{{4_990_000L, 1, 1}, {9_990_000L, 1, 0}}},
            {"anatomy.offer.yearly", "Yearly offer", new long[][]{{29_990_000L, 12, 1}, {59_990_000L, 12, 0}}},
    };

    private static final List<BillingClient> clients = new ArrayList<>();
    private static final List<String> launches = new ArrayList<>();
    private static final Map<String, Boolean> purchaseTokens = new LinkedHashMap<>();
    private static boolean subscriptionsSupported = true;

    private StandInPlayStore() {
    }

    static synchronized void connect(BillingClient client) {
        if (!clients.contains(client)) {
            clients.add(client);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    static synchronized boolean subscriptionsSupported() {
        return subscriptionsSupported;
    }

    static synchronized void recordLaunch(String productId) {
        launches.add(productId);
    }

    /** Marks a purchase the store issued as acknowledged; false for an unknown token. */
    static synchronized boolean acknowledge(String token) {
        if (!purchaseTokens.containsKey(token)) {
            return false;
        }
        purchaseTokens.put(token, true);
        return true;
    }

    static ProductDetails product(String productId, String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType)) {
            return null;
        }
        for (Object[] p : PRODUCTS) {
            if (p[0].equals(productId)) {
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                for (long[] phase : (long[][]) p[2]) {
                    phases.add(new ProductDetails.PricingPhase(String.format(java.util.Locale.US, "$%.2f", phase[0] / 1e6),
                            phase[0], "USD", "P" + (phase[1] == 12 ? "1Y" : "1M"), (int) phase[2],
                            phase[2] == 0 ? ProductDetails.RecurrenceMode.INFINITE_RECURRING : ProductDetails.RecurrenceMode.FINITE_RECURRING));
                }
                ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails(
                        "base", phases.size() > 1 ? "intro" : null, "offer-token-" + productId, new ProductDetails.PricingPhases(phases));
                return new ProductDetails(productId, productType, (String) p[1], Collections.singletonList(offer));
            }
        }
        return null;
    }

    // Test hooks: only tests call these.

    /** The products whose purchase sheet was opened, in order. */
    public static synchronized List<String> launches() {
        return new ArrayList<>(launches);
    }

    /** Whether the purchase with this token was acknowledged. */
    public static synchronized boolean isAcknowledged(String token) {
        return Boolean.TRUE.equals(purchaseTokens.get(token));
    }

    public static synchronized void setSubscriptionsSupported(boolean supported) {
        subscriptionsSupported = supported;
    }

    /** Reports a completed, unacknowledged purchase of the product to every connected client; returns its token. */
    public static String reportPurchase(String productId) {
        final String token;
        final List<BillingClient> targets;
        synchronized (StandInPlayStore.class) {
            token = "purchase-token-" + (purchaseTokens.size() + 1);
            purchaseTokens.put(token, false);
            targets = new ArrayList<>(clients);
        }
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-" + purchaseTokens.size())
                    .put("productIds", new JSONArray(Arrays.asList(productId)))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            for (BillingClient client : targets) {
                post(() -> client.listener().onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK),
                        Collections.singletonList(purchase)));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return token;
    }

    /** Back to the start state between tests. */
    public static synchronized void reset() {
        launches.clear();
        subscriptionsSupported = true;
    }
}
