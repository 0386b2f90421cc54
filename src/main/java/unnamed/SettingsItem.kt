package unnamed

import androidx.annotation.StringRes

/** A tappable settings row: its title and its type, for example "type_log_out". */
data class SettingsItem(@StringRes val title: Int, val type: String) : SettingsEntry
