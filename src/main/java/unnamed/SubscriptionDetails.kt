package unnamed

import air.com.musclemotion.common.pricing.PlanType

/**
 * How a subscription shows on the pricing screen. "DO NOT PRESENT" in a text field hides it;
 * priceText multiplies the price of the product pricingKey names (the regular price it is compared
 * to); quantityText divides the price into months.
 */
class SubscriptionDetails {
    @JvmField var productId: String? = null
    @JvmField var planType: PlanType? = null
    @JvmField var title: String? = null
    @JvmField var savePercent: String? = null
    @JvmField var priceText: String? = null
    @JvmField var quantityText: String? = null
    @JvmField var period: String? = null
    @JvmField var pricingKey: String? = null
}
