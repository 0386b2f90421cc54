package unnamed

/** Features the app turns on or off. */
object FeatureFlags {
    /** The search screen lists the user's recent searches. */
    @JvmStatic
    val showRecentSearches: Boolean = true
}
