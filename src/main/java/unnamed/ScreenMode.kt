package unnamed

/** Where the sub-joint overview is shown: on its own or inside the anatomy sheet. */
enum class ScreenMode {
    DEFAULT, BOTTOM_SHEET
}
