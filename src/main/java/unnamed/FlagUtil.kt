/*
 * Maps a language code to its flag drawable.
 */
package unnamed

import air.com.musclemotion.anatomy.R

/** The flag shown for an interface language. */
object FlagUtil {
    /**
     * Matching is exact, so any other code, such as "pt-BR", gets the English flag.
     */
    @JvmStatic
    fun getFlagRes(language: String): Int = when (language) {
        "de" -> R.drawable.ic_flag_de
        "es" -> R.drawable.ic_flag_es
        "ko" -> R.drawable.ic_flag_ko
        "pt" -> R.drawable.ic_flag_pt
        "ru" -> R.drawable.ic_flag_ru
        else -> R.drawable.ic_flag_en
    }
}
