package unnamed

object StringFormatter {
    /** "true" becomes "True": the first letter upper-cased. */
    @JvmStatic
    fun formatValue(value: String): String = value.replaceFirstChar { it.titlecase() }
}
