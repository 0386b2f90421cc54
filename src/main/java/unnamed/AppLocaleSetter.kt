package unnamed

import androidx.core.os.LocaleListCompat

object AppLocaleSetter {
    @JvmStatic
    fun setLocales(locales: LocaleListCompat) = AppLocale.apply(locales)
}
