package air.com.musclemotion.ui.pricing.model

/** Which locked item opened the pricing screen. */
enum class PricingEntryPointTrigger(val key: String) {
    HOME("home"),
    THEORY_VIDEO("theory_video"),
    EXERCISE_DETAILS("exercise_details")
}
