package unnamed

/** One line of an exercise's general info, e.g. "Equipment: Dumbbells". */
data class GeneralInfoItem(val title: String = "", val value: String = "")
