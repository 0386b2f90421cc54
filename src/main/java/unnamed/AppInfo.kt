package unnamed

object AppInfo {
    /** The language the app shows now. */
    @JvmStatic
    fun getLocale(): String = LocaleHelper.currentLanguage()
}
