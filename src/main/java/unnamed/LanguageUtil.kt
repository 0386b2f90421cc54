package unnamed

import android.content.SharedPreferences
import air.com.musclemotion.utils.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The interface language the user picked, kept in the preferences ("sp_language"). */
class LanguageUtil(private val preferences: SharedPreferences) {

    private val changes by lazy { MutableStateFlow(language) }

    /** The language now and after each change. */
    val languageFlow: StateFlow<String> get() = changes

    var language: String
        get() = preferences.getString(KEY_LANGUAGE, null) ?: AppUtils.getDefaultLanguage()
        set(value) {
            preferences.edit().putString(KEY_LANGUAGE, value).apply()
            changes.value = value
        }

    fun currentLanguage(): String = language

    /** The same as setting [language], under the name the sign-up screen calls. */
    @JvmName("storeLanguage")
    fun setLanguage(value: String) {
        language = value
    }

    companion object {
        const val KEY_LANGUAGE = "sp_language"
    }
}
