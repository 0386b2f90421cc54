package unnamed

/** The Home section a locked item was shown in. */
enum class HomeScreenSection(val key: String) {
    MOST_VIEWED("most_viewed"),
    NEW("new")
}
