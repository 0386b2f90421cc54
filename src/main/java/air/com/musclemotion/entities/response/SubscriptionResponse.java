package air.com.musclemotion.entities.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's record of the user's store subscription.
 */
public class SubscriptionResponse {

    @SerializedName("android_subscription")
    private boolean androidSubscription;

    public boolean isAndroidSubscription() {
        return androidSubscription;
    }
}
