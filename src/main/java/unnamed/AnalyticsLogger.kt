package unnamed

import air.com.musclemotion.App
import android.os.Bundle

/** Screen views and events, sent to the app's analytics. */
object AnalyticsLogger {

    @JvmStatic
    fun logEvent(name: String, value: String) {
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
            putString("source", source.name)
        })
    }

    @JvmStatic
    fun logScreenView(screenName: String, reference: String) = logScreen(screenName, reference)

    @JvmStatic
    fun logLanguageChange(language: String, source: AnalyticsSource) = setLanguage(language, source)
}
