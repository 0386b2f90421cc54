package air.com.musclemotion.entities;

import android.content.SharedPreferences;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.entities.response.SubscriptionResponse;
import air.com.musclemotion.network.api.SubscriptionApiManager;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the server in step with the user's store subscription. Whether the server holds an active
 * store subscription for this user is kept in "sp_android_subscription".
 */
public class DataFromServerPrecacheBase {

    private static final String TAG = "DataFromServerPrecache";

    private final SharedPreferences preferences;
    private final SubscriptionApiManager subscriptionApiManager;

    public DataFromServerPrecacheBase(AppComponent component) {
        preferences = component.provide(SharedPreferences.class);
        subscriptionApiManager = component.provide(SubscriptionApiManager.class);
    }

    /**
     * Sends the encrypted subscription fields of a purchase (or a restored one) to the server.
     */
    public void updateSubscriptionPurchasedOnServer(String encodedData, boolean isRestore, String productId, boolean isProductsLoaded) {
        send(subscriptionApiManager.updateSubscription(encodedData, isRestore, productId));
    }

    /**
     * Tells the server the store subscription has ended.
     */
    public void cancelSubscriptionPurchasedOnServer(String encodedData, boolean isProductsLoaded) {
        send(subscriptionApiManager.cancelSubscription(encodedData));
    }

    private void send(Single<SubscriptionResponse> request) {
        request.subscribeOn(Schedulers.io()).subscribe(
                response -> preferences.edit().putBoolean("sp_android_subscription", response.isAndroidSubscription()).apply(),
                e -> Logger.e(TAG, "subscription update failed", e));
    }
}
