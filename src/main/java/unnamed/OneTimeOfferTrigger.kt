package unnamed

/** What led to the one-time offer. */
enum class OneTimeOfferTrigger(val key: String) {
    PRICING_MENU_WATCH("pricing_menu_watch")
}
