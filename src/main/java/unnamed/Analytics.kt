/*
 * Each log method builds a JSONObject from the entry point, ids, name and paid flag, then passes
 * it with an event name to track; source.value sends ANATOMY_3D_MODEL as "Anatomy 3D Model".
 */
package unnamed

import air.com.musclemotion.App
import org.json.JSONObject

/** Openings of anatomy items and contents, sent to the app's analytics. */
object Analytics {

    @JvmStatic
    fun logMuscle(source: AnalyticsSource, muscleId: String, title: String, isPaid: Boolean) {
        track("Muscle Opened", JSONObject().put("Entry Point", source.value).put("Muscle ID", muscleId)
            .put("Muscle Name", title).put("Paid", isPaid))
    }

    @JvmStatic
    fun logJoint(source: AnalyticsSource, title: String, jointId: String, isPaid: Boolean) {
        track("Joint Opened", JSONObject().put("Entry Point", source.value).put("Joint ID", jointId)
            .put("Joint Name", title).put("Paid", isPaid))
    }

    @JvmStatic
    fun logContent(source: AnalyticsSource, contentId: String, title: String, isPaid: Boolean, section: String?, subsection: String?,
                   contentKey: String?) {
        // JSONObject.put with a null value removes that key, so a null section, subsection or
        // content key is left out of the event.
        track("Content Opened", JSONObject().put("Entry Point", source.value).put("Content ID", contentId)
            .put("Content Name", title).put("Paid", isPaid).put("Section", section).put("Subsection", subsection)
            .put("Content Key", contentKey))
    }

    private fun track(event: String, properties: JSONObject) {
        // When the app or its tracker is null, nothing is sent and nothing is reported.
        App.getApp()?.analytics?.track(properties, event)
    }
}
