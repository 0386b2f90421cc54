package unnamed

/** Where the muscular overview is shown: on its own, in the exercise screen's sheet or in the anatomy sheet. */
enum class BottomSheetType {
    DEFAULT, EXERCISE_BOTTOM_SHEET, ANATOMY_DETAILS_BOTTOM_SHEET
}
