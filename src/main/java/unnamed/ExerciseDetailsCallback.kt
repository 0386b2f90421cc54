package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import androidx.navigation.fragment.findNavController

/**
 * The details screen's callbacks (selector): 0 the sheet is closed, 1 a swipe down on the player
 * (leaves fullscreen, else closes the details).
 */
class ExerciseDetailsCallback(private val fragment: ExerciseDetailsFragment, private val id: Int) : () -> Unit {

    override fun invoke() {
        when (id) {
            0 -> fragment.findNavController().navigateUp()
            1 -> if (fragment.viewModel.fullscreenMode.flow.value) {
                fragment.toggleOrientation()
            } else {
                fragment.findNavController().navigateUp()
            }
        }
    }
}
