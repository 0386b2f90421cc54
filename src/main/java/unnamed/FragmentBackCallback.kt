package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import androidx.activity.OnBackPressedCallback

/** Back on the details screen (selector 4): leaves fullscreen first, else goes back as usual. */
class FragmentBackCallback(private val fragment: ExerciseDetailsFragment, private val id: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (id) {
            4 -> if (fragment.viewModel.fullscreenMode.flow.value) {
                fragment.toggleOrientation()
            } else {
                isEnabled = false
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
