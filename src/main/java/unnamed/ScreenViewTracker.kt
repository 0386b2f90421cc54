package unnamed

/** Marks a screen whose dependencies come from the app component. */
@Target(AnnotationTarget.CLASS)
annotation class ScreenViewTracker
