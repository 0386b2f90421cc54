package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * The pricing tariff: the base monthly and yearly plans.
 */
@IgnoreExtraProperties
public class TariffModel {

    public TariffListModel base;
}
