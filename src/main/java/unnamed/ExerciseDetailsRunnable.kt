package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment

/** Work posted by the details screen (selector 2: the muscle list starts at its top once laid out). */
class ExerciseDetailsRunnable(private val fragment: ExerciseDetailsFragment, private val id: Int) : Runnable {

    override fun run() {
        when (id) {
            2 -> fragment.binding?.rvActiveMuscleGroups?.scrollToPosition(0)
        }
    }
}
