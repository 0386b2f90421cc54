/*
 * Forwards simple events and screens to AnalyticsLogger and builds Firebase bundles for theory
 * video clicks and for theory and exercise playbacks. Both playback events start from the shared
 * playback bundle and add their own keys, so the common keys are named alike in both.
 */
package unnamed

import air.com.musclemotion.App
import android.os.Bundle

/**
 * The theory and onboarding screens' analytics: events, screen views, video clicks and preview
 * playbacks, sent as app events.
 */
object TheoryAnalytics {

    @JvmStatic
    fun logEvent(name: String, value: String) = AnalyticsLogger.logEvent(name, value)

    @JvmStatic
    fun logScreen(screenName: String, reference: String) = AnalyticsLogger.logScreen(screenName, reference)

    /**
     * Unlike logScreen, this accepts a null reference and sends it as empty text.
     */
    @JvmStatic
    fun logScreenView(screenName: String, reference: String?) = AnalyticsLogger.logScreen(screenName, reference.orEmpty())

    /**
     * Each argument goes under its own snake_case key. source is sent by its enum name, and locked
     * is sent as a Boolean.
     */
    @JvmStatic
    fun logTheoryVideoClick(
        source: AnalyticsSource, videoId: String?, chapterId: String?, isLocked: Boolean, videoTitle: String?,
        chapterTitle: String?, subChapterId: String?, subChapterTitle: String?, label: String?, place: String,
    ) {
        App.logFirebaseAnalyticsEvent("Theory Video Click", Bundle().apply {
            putString("source", source.name)
            // Null strings are stored as null entries rather than skipped.
            putString("video_id", videoId)
            putString("chapter_id", chapterId)
            putBoolean("locked", isLocked)
            putString("video_title", videoTitle)
            putString("chapter_title", chapterTitle)
            putString("sub_chapter_id", subChapterId)
            putString("sub_chapter_title", subChapterTitle)
            putString("label", label)
            putString("place", place)
        })
    }

    @JvmStatic
    fun logTheoryEventPlayback(
        totalDuration: Int, position: Long, isResumePlayback: Boolean, isSoundEnabled: Boolean,
        areSubtitlesEnabled: Boolean, isExpandMode: Boolean, source: String?, videoId: String?, videoTitle: String?,
        videoType: String?, categoryId: String?, categoryTitle: String?, subCategoryId: String?, sourceId: String?,
        sourceTitle: String?,
    ) {
        // Adds category, sub-category and source keys on top of the shared playback keys.
        App.logFirebaseAnalyticsEvent("Theory Video Playback", playback(
            totalDuration, position, isResumePlayback, isSoundEnabled, areSubtitlesEnabled, isExpandMode, source,
            videoId, videoTitle, videoType
        ).apply {
            putString("category_id", categoryId)
            putString("category_title", categoryTitle)
            putString("sub_category_id", subCategoryId)
            putString("source_id", sourceId)
            putString("source_title", sourceTitle)
        })
    }

    @JvmStatic
    fun logExercisePlayback(
        source: String?, exerciseId: String?, exerciseTitle: String?, exerciseType: String?, totalDuration: Int,
        position: Long, isResumePlayback: Boolean, isSoundEnabled: Boolean, areSubtitlesEnabled: Boolean,
        isExpandMode: Boolean, sourceId: String?, sourceTitle: String?,
    ) {
        // The exercise id, title and type fill the shared id, title and type keys. Only source id
        // and source title are added.
        App.logFirebaseAnalyticsEvent("Exercise Video Playback", playback(
            totalDuration, position, isResumePlayback, isSoundEnabled, areSubtitlesEnabled, isExpandMode, source,
            exerciseId, exerciseTitle, exerciseType
        ).apply {
            putString("source_id", sourceId)
            putString("source_title", sourceTitle)
        })
    }

    /**
     * Builds the keys both playback events share. Duration is an Int and position is a Long, so
     * they are stored as different Bundle types.
     */
    private fun playback(
        totalDuration: Int, position: Long, isResumePlayback: Boolean, isSoundEnabled: Boolean,
        areSubtitlesEnabled: Boolean, isExpandMode: Boolean, source: String?, id: String?, title: String?, type: String?,
    ) = Bundle().apply {
        putInt("total_duration", totalDuration)
        putLong("position", position)
        putBoolean("resume", isResumePlayback)
        putBoolean("sound", isSoundEnabled)
        putBoolean("subtitles", areSubtitlesEnabled)
        putBoolean("expand_mode", isExpandMode)
        // Here source is a plain string, unlike the enum source of the click event.
        putString("source", source)
        putString("id", id)
        putString("title", title)
        putString("type", type)
    }
}
