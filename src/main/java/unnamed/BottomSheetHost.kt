package unnamed

/** The anatomy bottom sheet's own state, for the screens shown inside it. */
interface BottomSheetHost {
    fun resetState()
    fun expand()
    fun hideHeader()
}
