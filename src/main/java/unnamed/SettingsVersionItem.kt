package unnamed

import androidx.annotation.StringRes

/** The version row: its text and, on test servers, the build it comes from. */
data class SettingsVersionItem(
    @StringRes val title: Int,
    val versionText: String,
    val type: String,
    val buildDate: String?,
) : SettingsEntry
