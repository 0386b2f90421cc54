package unnamed

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

object AppLocale {
    /** Applies the locales to the whole app; its activities are recreated. */
    @JvmStatic
    fun apply(locales: LocaleListCompat) = AppCompatDelegate.setApplicationLocales(locales)
}
