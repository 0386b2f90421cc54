package unnamed

/** Marks a screen whose fields the app component sets when it is attached. */
@Target(AnnotationTarget.CLASS)
annotation class AppEntryPoint
