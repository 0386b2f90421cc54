/*
 * Holds process-wide analytics state for the current video: a context set through setVideoContext,
 * and nullable properties the screens fill in before a video-view event. resetVideoProperties
 * clears those properties but leaves the context, and reportMissingVideoProperties logs which of
 * five required ones are still null.
 */
package unnamed

import air.com.musclemotion.App

/**
 * The product-analytics state of the video being watched: the context the opening screen set,
 * and the properties copied from it when an event is built.
 */
object MixpanelAnalyticsEvents {
    private const val TAG = "MixpanelAnalyticsEvents"

    /**
     * Private, so it changes only through setVideoContext.
     */
    private var videoContext: VideoAnalyticsContext? = null

    var entryPoint: AnalyticsEntryPoint? = null
    var homeScreenSection: HomeSection? = null
    var homeScreenSectionMode: String? = null
    var theoryScreenSection: String? = null
    var theoryScreenMode: String? = null
    var listViewTab: String? = null
    var videoId: String? = null
    var videoName: String? = null
    var locked: Boolean? = null
    var exerciseId: String? = null
    var exerciseName: String? = null
    var subChapter: String? = null
    var subSubChapter: String? = null
    var chapter: String? = null

    fun currentVideoContext(): VideoAnalyticsContext? = videoContext

    fun setVideoContext(context: VideoAnalyticsContext?) {
        videoContext = context
    }

    fun resetVideoProperties() {
        entryPoint = null
        homeScreenSection = null
        homeScreenSectionMode = null
        theoryScreenSection = null
        theoryScreenMode = null
        listViewTab = null
        videoId = null
        videoName = null
        locked = null
        exerciseId = null
        exerciseName = null
        subChapter = null
        subSubChapter = null
        chapter = null
    }

    /** The player mode in force, by its analytics name. */
    fun playerMode(): String? = PlayerModes.current().getModeNameAnalytics()

    /**
     * Lists the null ones comma-separated: with only entryPoint and videoId null it logs "Video
     * View not sent, missing: Entry Point, Video ID". The safe calls skip logging when there is no
     * app or logger.
     */
    fun reportMissingVideoProperties() {
        App.getApp()?.logger?.log(
            TAG,
            "Video View not sent, missing: " + listOfNotNull(
                "Entry Point".takeIf { entryPoint == null },
                "Video ID".takeIf { videoId == null },
                "Video Name".takeIf { videoName == null },
                "Sub Chapter".takeIf { subChapter == null },
                "Sub Sub Chapter".takeIf { subSubChapter == null },
            ).joinToString(),
            null
        )
    }
}
