package unnamed

/** A chapter as analytics reports it: its name, or "None"; upper case when asked. */
fun chapterLabel(chapter: String?, upperCase: Boolean): String {
    val label = chapter ?: "None"
    return if (upperCase) label.uppercase() else label
}
