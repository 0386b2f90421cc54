package air.com.musclemotion.entities;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * A plan of the incentive screen: its regular store product and its discounted one.
 */
@IgnoreExtraProperties
public class PlanIncentive {

    public String android_product_id;
    public String android_discount_product_id;

    public String getAndroid_product_id() {
        return android_product_id;
    }

    public String getAndroid_discount_product_id() {
        return android_discount_product_id;
    }
}
