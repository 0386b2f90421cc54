package air.com.musclemotion.ui.theory.video.model

/** Where the video screen is shown: on its own, or inside one of the bottom sheets. */
enum class VideoPresentationContext {
    DEFAULT,
    EXERCISE_DETAILS_BOTTOM_SHEET_ACTIVE_MUSCLE,
    ANATOMY_DETAILS_BOTTOM_SHEET_ORIGIN_INSERTION,
    ANATOMY_DETAILS_BOTTOM_SHEET_EXERCISE_DETAILS
}
