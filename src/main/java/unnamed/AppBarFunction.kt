package unnamed

/** Adapts a Kotlin function to the app bar's navigate-up fallback. */
class AppBarFunction(private val function: () -> Boolean) {
    fun onNavigateUp(): Boolean = function()
}
