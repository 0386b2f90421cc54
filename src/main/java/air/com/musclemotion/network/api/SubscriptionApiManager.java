/*
 * Builds the JSON bodies for the two subscription requests and forwards them to SubscriptionApi.
 * The encoded data is passed through unchanged.
 */
package air.com.musclemotion.network.api;

import java.util.HashMap;
import java.util.Map;

import air.com.musclemotion.entities.response.SubscriptionResponse;
import io.reactivex.Single;
import retrofit2.Retrofit;

/**
 * Tells the server about the user's store subscription; the subscription fields travel encrypted.
 */
public class SubscriptionApiManager {

    private final SubscriptionApi api;

    public SubscriptionApiManager(Retrofit retrofit) {
        api = retrofit.create(SubscriptionApi.class);
    }

    public Single<SubscriptionResponse> updateSubscription(String encodedData, boolean isRestore, String productId) {
        // The map holds Object values, so is_restore goes out as a JSON boolean rather than a
        // string, next to the data and the product id.
        final Map<String, Object> body = new HashMap<>();
        body.put("data", encodedData);
        body.put("is_restore", isRestore);
        body.put("product_id", productId);
        return api.updateSubscription(body);
    }

    public Single<SubscriptionResponse> cancelSubscription(String encodedData) {
        final Map<String, Object> body = new HashMap<>();
        // Cancelling sends only the encoded data.
        body.put("data", encodedData);
        return api.cancelSubscription(body);
    }
}
