package unnamed

import air.com.musclemotion.common.pricing.google_billing.SubscriptionProductDetails

/** Where the one-time offer is: its product loading ([LoadingState]), loaded, or closed. */
sealed class OneTimeOfferState {
    object Idle : OneTimeOfferState()

    class Loaded(val offerData: OfferData, val productDetails: SubscriptionProductDetails) : OneTimeOfferState()

    object Closed : OneTimeOfferState()
}
