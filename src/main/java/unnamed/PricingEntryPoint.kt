package unnamed

/** Where the pricing screen was opened from. */
enum class PricingEntryPoint(val key: String) {
    ITEM_LOCK("item_lock"),
    HOME("home"),
    THEORY("theory"),
    EXERCISE_DETAILS("exercise_details")
}
