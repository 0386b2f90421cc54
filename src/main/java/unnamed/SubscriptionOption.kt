package unnamed

import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails

/** A subscription the user can pick: how it shows and its store prices. */
class SubscriptionOption(
    @JvmField val details: SubscriptionDetails,
    @JvmField val productDetails: SubscriptionProductDetails,
    @JvmField val selectable: Boolean
)
