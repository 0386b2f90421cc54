package unnamed

import android.content.SharedPreferences
import air.com.musclemotion.utils.AppUtils

/** The interface language the user picked, kept in the preferences ("sp_language"). */
class LanguageUtil(private val preferences: SharedPreferences) {

    var language: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: AppUtils.getDefaultLanguage()
        set(value) = preferences.edit().putString(KEY_LANGUAGE, value).apply()

    companion object {
        const val KEY_LANGUAGE = "sp_language"
    }
}
