package unnamed

/** What the splash screen reports to its activity. */
interface ActivityCallback {
    fun setTokenEmpty(isTokenEmpty: Boolean)
}
