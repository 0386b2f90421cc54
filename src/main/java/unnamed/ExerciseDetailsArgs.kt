/*
 * Builds the Bundle of the exercise-details screen's arguments. The key constants are shared by
 * the writer (create) and the view model, which reads them back from its SavedStateHandle, so
 * renaming one key changes both sides.
 */
package unnamed

import android.os.Bundle

/**
 * The arguments of the exercise-details screen, as its view model reads them. A screen picking
 * exercises for a workout adds "key_mode_pick_exercise" = true.
 */
object ExerciseDetailsArgs {
    const val KEY_EXERCISE_ID = "exerciseId"
    const val KEY_SOURCE = "source"
    const val KEY_LOCKED_CONTENT_ID = "lockedContentId"
    const val KEY_SELECTED_EXERCISE_IDS = "selectedExerciseIds"
    const val KEY_DISPLAY_MODE = "displayMode"
    const val KEY_FROM_PREVIEW = "openedFromPreview"

    /**
     * Only the id is given: no source, locked id or picked list, DEFAULT mode, and not opened from
     * a preview.
     */
    @JvmStatic
    fun createBundle(exerciseId: String): Bundle = create(exerciseId, null, null, null, DisplayMode.DEFAULT, null)

    @JvmStatic
    fun create(
        exerciseId: String,
        source: String?,
        lockedContentId: String?,
        selectedExerciseIds: ArrayList<String>?,
        displayMode: DisplayMode,
        openedFromPreview: Boolean?,
    ): Bundle = Bundle().apply {
        putString(KEY_EXERCISE_ID, exerciseId)
        // Null values are still put under their keys, and the view model then falls back to its
        // own defaults, such as the "exercise" source.
        putString(KEY_SOURCE, source)
        putString(KEY_LOCKED_CONTENT_ID, lockedContentId)
        putStringArrayList(KEY_SELECTED_EXERCISE_IDS, selectedExerciseIds)
        putSerializable(KEY_DISPLAY_MODE, displayMode)
        // A null flag is stored as false.
        putBoolean(KEY_FROM_PREVIEW, openedFromPreview ?: false)
    }
}
