/*
 * Retrofit declarations that post subscription data to the server: one request records or restores
 * it, the other cancels it. Both answer with a SubscriptionResponse.
 */
package air.com.musclemotion.network.api;

import java.util.Map;

import air.com.musclemotion.entities.response.SubscriptionResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SubscriptionApi {

    @POST("auth/subscription")
    Single<SubscriptionResponse> updateSubscription(@Body Map<String, Object> body);

    @POST("auth/subscription/cancel")
    Single<SubscriptionResponse> cancelSubscription(@Body Map<String, Object> body);
}
