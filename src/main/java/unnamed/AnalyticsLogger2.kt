package unnamed

/** Screen views, under the name some screens use: [AnalyticsLogger]. */
object AnalyticsLogger2 {
    @JvmStatic
    fun logScreen(screenName: String, reference: String) = AnalyticsLogger.logScreen(screenName, reference)
}
