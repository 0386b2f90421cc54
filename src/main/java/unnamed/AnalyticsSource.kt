package unnamed

/** Where the user came from, as analytics reports it. */
enum class AnalyticsSource {
    ANATOMY_3D_MODEL, EXERCISE, EXERCISES, HOME, LAUNCH, LOGIN, PREPARATORY_EXERCISES, SEARCH, SIGN_UP, THEORY
}
