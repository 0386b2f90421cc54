/*
 * Each event method fills a Bundle and hands it, with an event name, to
 * App.logFirebaseAnalyticsEvent. logScreenView and logLanguageChange only forward to logScreen and
 * setLanguage, so all of them send the same events. logError writes to the given Logger instead of
 * analytics.
 */
package unnamed

import air.com.musclemotion.App
import android.os.Bundle

/** Screen views and events, sent to the app's analytics. */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(name: String, value: String) {
        // Whatever the event name, the payload is one string under the key "value".
        App.logFirebaseAnalyticsEvent(name, Bundle().apply { putString("value", value) })
    }

    @JvmStatic
    fun logScreen(screenName: String, reference: String) {
        App.logFirebaseAnalyticsEvent("mm_screen_view", Bundle().apply {
            putString("item_id", screenName)
            putString("reference", reference)
        })
    }

    @JvmStatic
    fun setLanguage(language: String, source: AnalyticsSource) {
        App.logFirebaseAnalyticsEvent("Language Change", Bundle().apply {
            putString("language", language)
            // This is the enum constant's name, e.g. "ANATOMY_3D_MODEL", not the spaced form that
            // AnalyticsSource.value gives.
            putString("source", source.name)
        })
    }

    /** Reports a failure of analytics work to the app log. */
    @JvmStatic
    fun logError(message: String, throwable: Throwable, logger: Logger, tag: String, extra: Any?) {
        // With a null extra, the message goes out unchanged; otherwise extra's text follows a
        // space, e.g. "upload failed 42".
        logger.error(tag, if (extra == null) message else "$message $extra", throwable)
    }

    /** A content event: what was opened ([contentId], [video]) from which list, and whether it was locked. */
    @JvmStatic
    fun logEvent(
        parentSystem: Section, system: String?, contentId: String?, isLocked: Boolean, video: String?, upgrade: String?,
        list: String, sourceType: String, targetType: String,
    ) {
        // Nullable ids and names are put as given, even when null; locked is stored as a boolean,
        // not as text.
        App.logFirebaseAnalyticsEvent("Content Open", Bundle().apply {
            putString("parent_system", parentSystem.name)
            putString("system", system)
            putString("content_id", contentId)
            putBoolean("locked", isLocked)
            putString("video", video)
            putString("upgrade", upgrade)
            putString("list", list)
            putString("source_type", sourceType)
            putString("target_type", targetType)
        })
    }

    @JvmStatic
    fun logScreenView(screenName: String, reference: String) = logScreen(screenName, reference)

    @JvmStatic
    fun logLanguageChange(language: String, source: AnalyticsSource) = setLanguage(language, source)
}
