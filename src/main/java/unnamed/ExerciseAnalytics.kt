/*
 * Builds JSON property sets for two analytics events and hands them to the app's analytics
 * tracker. If the app or its tracker is null, nothing is sent. Required values are always written,
 * while optional ones are left out when null.
 */
package unnamed

import air.com.musclemotion.App
import org.json.JSONObject

/** Product-analytics events of the exercise screens. */
object ExerciseAnalytics {

    @JvmStatic
    fun trackAnatomyItemOpened(source: AnalyticsSource, name: String, id: String, type: String?, section: String?, mode: String?) {
        // put stores the required properties. putOpt skips a key whose value is null, so a missing
        // type, section or mode is left out rather than sent as null.
        val properties = JSONObject()
            .put("Entry Point", source.value)
            .put("Item Name", name)
            .put("Item ID", id)
            .putOpt("Item Type", type)
            .putOpt("Section", section)
            .putOpt("Mode", mode)
        App.getApp()?.analytics?.track(properties, "Anatomy Item Opened")
    }

    @JvmStatic
    fun trackVideoOpened(
        source: AnalyticsSource,
        videoId: String,
        videoName: String,
        locked: Boolean,
        category: String?,
        subcategory: String?,
        chapter: String?,
        subChapter: String?,
        subSubChapter: String?,
        homeSection: String?,
        homeSectionMode: String?,
        exerciseId: String,
        exerciseName: String,
        previewUrl: String,
    ) {
        // Booleans are sent as text through capitalizeFirst. "Opened From Preview" is derived only
        // from whether previewUrl is non-empty, so an empty previewUrl reports false.
        val properties = JSONObject()
            .put("Entry Point", source.value)
            .put("Video ID", videoId)
            .put("Video Name", videoName)
            .put("Locked", capitalizeFirst(locked.toString()))
            .putOpt("Category", category)
            .putOpt("Subcategory", subcategory)
            .putOpt("Chapter", chapter)
            .putOpt("Sub Chapter", subChapter)
            .putOpt("Sub Sub Chapter", subSubChapter)
            .putOpt("Home Screen Section", homeSection)
            .putOpt("Home Screen Section Mode", homeSectionMode)
            .put("Exercise ID", exerciseId)
            .put("Exercise Name", exerciseName)
            .put("Opened From Preview", capitalizeFirst(previewUrl.isNotEmpty().toString()))
        App.getApp()?.analytics?.track(properties, "Video Opened")
    }
}
