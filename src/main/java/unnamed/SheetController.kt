package unnamed

/**
 * The anatomy bottom sheet as the screens shown inside it drive it: its title, what its close and
 * back buttons do, and opening another anatomy item in it.
 */
interface SheetController {
    fun setTitle(title: String?)
    fun setBottomSheetTitle(title: String?) = setTitle(title)
    fun openItem(itemId: String)
    fun setCloseAction(action: (() -> Unit)?)
    fun setOnBottomSheetCloseCallback(callback: (() -> Unit)?) = setCloseAction(callback)
    fun setBackAction(action: (() -> Unit)?)
    fun setBackHandler(handler: (() -> Unit)?) = setBackAction(handler)
}
