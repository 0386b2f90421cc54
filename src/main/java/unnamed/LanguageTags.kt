package unnamed

import androidx.core.os.LocaleListCompat

object LanguageTags {
    @JvmStatic
    fun forTags(tags: String): LocaleListCompat = LocaleListCompat.forLanguageTags(tags)
}
