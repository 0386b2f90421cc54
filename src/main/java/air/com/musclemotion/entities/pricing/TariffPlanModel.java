package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One plan of a tariff: its store product id.
 */
@IgnoreExtraProperties
public class TariffPlanModel {

    public String android_iap_id;
}
