package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment

/** One viewing of an exercise's details: closing it (when the screen goes) reports the view once. */
class DetailsSession(private val fragment: ExerciseDetailsFragment) {
    private var closed = false

    @Suppress("UNUSED_PARAMETER")
    fun close(reason: Int) {
        if (closed) return
        closed = true
        fragment.trackExerciseView()
    }
}
