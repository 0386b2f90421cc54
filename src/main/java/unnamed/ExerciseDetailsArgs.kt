package unnamed

import android.os.Bundle

/** The arguments of the exercise details screen. */
object ExerciseDetailsArgs {
    const val KEY_EXERCISE_ID = "exerciseId"

    @JvmStatic
    fun createBundle(exerciseId: String): Bundle = Bundle().apply { putString(KEY_EXERCISE_ID, exerciseId) }
}
