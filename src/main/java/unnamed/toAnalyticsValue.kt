package unnamed

/** The trigger as analytics names it: "pricing_menu_watch" gives "Pricing Menu Watch". */
fun OneTimeOfferTrigger.toAnalyticsValue(): String =
    key.split('_').joinToString(" ") { word -> word.replaceFirstChar { it.uppercase() } }
