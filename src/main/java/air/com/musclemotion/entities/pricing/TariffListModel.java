package air.com.musclemotion.entities.pricing;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * The monthly and yearly plans of a tariff.
 */
@IgnoreExtraProperties
public class TariffListModel {

    public TariffPlanModel month;
    public TariffPlanModel year;
}
