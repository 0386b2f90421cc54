package unnamed

import air.com.musclemotion.network.NetworkConstants
import android.content.SharedPreferences

/** The app's settings as the settings screens read them. */
class AppPreferences(private val preferences: SharedPreferences, private val languageUtil: LanguageUtil) {

    /** The interface language, for example "en". */
    fun getLanguageCode(): String = languageUtil.language

    /** The server the app talks to ("sp_server"). */
    fun getBaseUrl(): String = preferences.getString("sp_server", null) ?: NetworkConstants.getDefaultServerUrl()
}
