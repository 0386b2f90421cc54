/*
 * Writes the exercise details screen's arguments into a Bundle under fixed keys. The exercise id
 * key is taken from ExerciseDetailsArgs, so that class reads the same entry.
 */
package unnamed

import android.os.Bundle
import java.io.Serializable

/** The arguments of the exercise details screen. */
object ExerciseArgs {
    const val KEY_EXERCISE_ID = ExerciseDetailsArgs.KEY_EXERCISE_ID
    const val KEY_SECTION = "section"
    const val KEY_SUBSECTION = "subsection"
    const val KEY_MODE_PICK_EXERCISE = "key_mode_pick_exercise"
    const val KEY_DISPLAY_MODE = "display_mode"
    const val KEY_ENTRY_POINT = "entry_point"

    @JvmStatic
    fun create(
        exerciseId: String?,
        section: String?,
        subsection: String?,
        pickExercise: Boolean,
        displayMode: Serializable?,
        entryPoint: Serializable?,
    ): Bundle = Bundle().apply {
        // Null values are stored as explicit null entries, so every key is present even when its
        // value is absent.
        putString(KEY_EXERCISE_ID, exerciseId)
        putString(KEY_SECTION, section)
        putString(KEY_SUBSECTION, subsection)
        putBoolean(KEY_MODE_PICK_EXERCISE, pickExercise)
        putSerializable(KEY_DISPLAY_MODE, displayMode)
        putSerializable(KEY_ENTRY_POINT, entryPoint)
    }
}
