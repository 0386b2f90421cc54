/*
 * Sends one Firebase event with four string keys, any of which may be null.
 */
package unnamed

import air.com.musclemotion.App
import android.os.Bundle

/** Logs a tap on a theory video. */
object TheoryEventLogger {
    @JvmStatic
    fun logTheoryEventClick(categoryId: String?, categoryName: String?, videoId: String?, videoType: String?) {
        // The keys are snake_case forms of the parameters. Note category_name here, not
        // category_title.
        App.logFirebaseAnalyticsEvent("Theory Event Click", Bundle().apply {
            putString("category_id", categoryId)
            putString("category_name", categoryName)
            putString("video_id", videoId)
            putString("video_type", videoType)
        })
    }
}
