package unnamed

/** A screen that can be shown inside the anatomy sheet, where the sheet's header replaces its toolbar. */
interface RootScreen {
    fun getShowToolbar(): Boolean
}
