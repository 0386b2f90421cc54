package unnamed

/** The moments that may ask the user to rate the app; each asks at most once. */
enum class RateUsTrigger {
    FAVORITES_RATE_US,
    FOLDERS_RATE_US
}
