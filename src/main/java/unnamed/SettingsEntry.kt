package unnamed

/** A row of the settings list. */
sealed interface SettingsEntry
