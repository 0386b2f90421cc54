package unnamed

/** A section of the home screen, as analytics names it. */
enum class HomeSection(val value: String) {
    ;

    val eventName: String get() = value
}
