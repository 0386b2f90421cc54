package unnamed

/** The flag drawable of an interface language. */
object FlagResolver {
    @JvmStatic
    fun getFlagResByLanguageCode(languageCode: String): Int = FlagUtil.getFlagRes(languageCode)
}
