package unnamed

/** An anatomy item an exercise works, e.g. a muscle. */
data class AnatomyItem(val name: String = "", val id: String = "", val type: String? = null)
