package unnamed

import air.com.musclemotion.entities.response.LoginResponse
import android.content.SharedPreferences

/** The signed-in session as the app keeps it in its preferences. */
class SessionStore(private val preferences: SharedPreferences) {

    fun token(): String? = preferences.getString(KEY_TOKEN, null)

    /** Keeps the session of a user who has just signed in. */
    fun save(user: LoginResponse) {
        preferences.edit()
            .putString(KEY_TOKEN, user.token)
            .putBoolean(KEY_PREMIUM, user.isPaid)
            .putString(KEY_NAME, user.fullName)
            .putString(KEY_EMAIL, user.email)
            .apply()
    }

    companion object {
        const val KEY_TOKEN = "sp_token"
        const val KEY_PREMIUM = "sp_premium"
        const val KEY_NAME = "name"
        const val KEY_EMAIL = "email"
    }
}
