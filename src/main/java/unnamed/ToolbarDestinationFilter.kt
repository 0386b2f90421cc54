package unnamed

/** The default navigate-up fallback: nothing more to do, so up is not handled. */
object ToolbarDestinationFilter : () -> Boolean {
    override fun invoke(): Boolean = false
}
