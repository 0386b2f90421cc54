package unnamed

/** A line between groups of settings rows. */
object SettingsDivider : SettingsEntry
