package air.com.musclemotion.common.pricing.google_billing

import com.android.billingclient.api.ProductDetails
import unnamed.PricingPhase

/**
 * The prices of a store subscription: its first offer's phases, an introductory phase first when
 * the offer has one, the renewal phase last.
 */
class SubscriptionProductDetails(val productDetails: ProductDetails) {

    private val phases: List<ProductDetails.PricingPhase>
        get() = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList.orEmpty()

    /** The price the subscription renews at; null when the product has no offer. */
    fun getRenewalPricePhase(): PricingPhase? = phases.lastOrNull()?.let { PricingPhase.from(it) }

    /** The introductory price; null when the offer has none. */
    fun getOfferPricePhase(): PricingPhase? =
        if (phases.size > 1) PricingPhase.from(phases.first()) else null
}
