package unnamed

/** Marks a screen that the app component injects (see BaseFragment). */
@Target(AnnotationTarget.CLASS)
annotation class ScreenMarker
