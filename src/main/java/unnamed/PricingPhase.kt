package unnamed

import com.android.billingclient.api.ProductDetails

/** One price of a store subscription: the amount in micros, its currency and the store's text. */
class PricingPhase(
    @JvmField val priceAmountMicros: Long,
    @JvmField val currencyCode: String,
    @JvmField val formattedPrice: String
) {
    companion object {
        @JvmStatic
        fun from(phase: ProductDetails.PricingPhase) =
            PricingPhase(phase.priceAmountMicros, phase.priceCurrencyCode, phase.formattedPrice)
    }
}
