package unnamed

/** Where the playing video was opened and what it is, for the "Video View" event. */
data class VideoAnalyticsContext(
    val entryPoint: AnalyticsEntryPoint?,
    val homeScreenSection: HomeSection?,
    val homeScreenSectionMode: String?,
    val theoryScreenSection: String?,
    val theoryScreenMode: String?,
    val listViewTab: String?,
    val videoId: String?,
    val videoName: String?,
    val locked: Boolean?,
    val exerciseId: String?,
    val exerciseName: String?,
    val subChapter: String?,
    val subSubChapter: String?,
    val chapter: String?,
)
