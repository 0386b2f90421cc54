package unnamed

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

object LocaleHelper {
    /** The language the app shows now: the one applied to the app, else the device's. */
    @JvmStatic
    fun currentLanguage(): String =
        AppCompatDelegate.getApplicationLocales()[0]?.language ?: Locale.getDefault().language
}
