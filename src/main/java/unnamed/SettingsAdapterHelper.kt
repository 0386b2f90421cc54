package unnamed

/** What a tap on a settings row does. */
class SettingsAdapterHelper(val onClickItem: (SettingsEntry) -> Unit)
