package unnamed

/** The part of the app an analytics event belongs to. */
enum class Section {
    THEORY
}
