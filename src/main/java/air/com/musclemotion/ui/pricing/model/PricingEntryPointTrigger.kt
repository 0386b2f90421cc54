package air.com.musclemotion.ui.pricing.model

/** What opened the pricing screen. */
enum class PricingEntryPointTrigger {
    THEORY_VIDEO
}
