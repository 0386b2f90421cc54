package unnamed

/** The sections of the home screen, as analytics reports them. */
enum class HomeSection(val value: String) {
    CONTINUE_WATCHING("Continue Watching"),
    NEW_AND_POPULAR("New & Popular"),
    RECOMMENDED("Recommended"),
    RECENTLY_VIEWED("Recently Viewed");

    val eventName: String get() = value
}
