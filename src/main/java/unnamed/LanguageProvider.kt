package unnamed

/** The app language, as the offer screen asks for it. */
class LanguageProvider(private val languageUtil: LanguageUtil) {
    fun getLanguage(): String = languageUtil.language
}
