package unnamed

/** The launch screen's name for AnalyticsLogger. */
object AppAnalytics {
    @JvmStatic
    fun logEvent(name: String, value: String) = AnalyticsLogger.logEvent(name, value)

    @JvmStatic
    fun logLanguage(language: String, source: AnalyticsSource) = AnalyticsLogger.setLanguage(language, source)
}
