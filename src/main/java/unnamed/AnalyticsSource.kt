package unnamed

/** Where the user came from, as analytics reports it. */
enum class AnalyticsSource {
    ANATOMY_3D_MODEL, EXERCISE, EXERCISES, HOME, LAUNCH, LOGIN, PREPARATORY_EXERCISES, SEARCH, SIGN_UP, THEORY;

    /** The name analytics reports, e.g. "Preparatory Exercises". */
    val value: String
        get() = name.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::titlecase) }
}
