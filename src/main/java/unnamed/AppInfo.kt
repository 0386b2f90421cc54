package unnamed

import air.com.musclemotion.BuildConfig
import android.content.Context

/** What the screens tell about this build and its language. */
object AppInfo {
    /** The installed version name; the build's own when the package manager has none. */
    @JvmStatic
    fun versionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: BuildConfig.VERSION_NAME

    /** Build type and version code, for example "PlayRelease 1004083". */
    @JvmStatic
    fun buildInfo(context: Context): String? = "${BuildConfig.BUILD_TYPE} ${BuildConfig.VERSION_CODE}"

    /** The language the app shows now. */
    @JvmStatic
    fun getLocale(): String = LocaleHelper.currentLanguage()
}
