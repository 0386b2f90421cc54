package unnamed

/** The player controls of a page, as the hosting screen handles them. */
interface PlayerControlsListener {
    fun toggleOrientation()
    fun setControlsVisible(visible: Boolean)
    fun setDotsVisible(visible: Boolean)
    fun selectNextVideo()
}
