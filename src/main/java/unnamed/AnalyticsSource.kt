package unnamed

/** Where the user came from, as analytics reports it. */
enum class AnalyticsSource {
    ANATOMY_3D_MODEL, EXERCISE, EXERCISES, HOME, LAUNCH, LOGIN, PREPARATORY_EXERCISES, SEARCH, SIGN_UP, THEORY;

    /** The name analytics events carry: "ANATOMY_3D_MODEL" is sent as "Anatomy 3D Model". */
    val value: String
        get() = name.split('_').joinToString(" ") { word -> if (word.any(Char::isDigit)) word else word.lowercase().replaceFirstChar { it.titlecase() } }

    val eventName: String get() = value
}
