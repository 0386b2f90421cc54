package unnamed

/** The text with its first letter in upper case, e.g. "true" gives "True". */
fun capitalizeFirst(text: String): String = text.replaceFirstChar { it.titlecase() }
