package unnamed

/** Where a video was opened from, as analytics reports it. */
enum class AnalyticsEntryPoint(val value: String) {
    HOME("Home"),
    THEORY("Theory"),
    ENRICHMENT_VIDEOS("Enrichment Videos")
}
