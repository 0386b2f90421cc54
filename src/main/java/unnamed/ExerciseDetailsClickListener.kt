package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController

/**
 * The details screen's taps (selector): 0 the activity toolbar's up, 3 the back icon, 4 the close
 * icon (leaves fullscreen first), 1/2 the enrichment header and "see all", 8/9 the alternatives'
 * header and "see all", 6 closes the coming-soon banner, 7 "read more".
 */
class ExerciseDetailsClickListener(private val fragment: ExerciseDetailsFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val binding = fragment.binding
        when (id) {
            0, 3 -> fragment.findNavController().navigateUp()
            4 -> if (viewModel.fullscreenMode.flow.value || viewModel.isFullscreen) {
                fragment.toggleOrientation()
            } else {
                fragment.findNavController().navigateUp()
            }
            1, 2 -> {
                viewModel.enrichmentSeeAllClicked = true
                (binding?.rvExpandYourKnowledge?.adapter as? ExpandKnowledgeAdapter)?.showAll()
            }
            8, 9 -> {
                viewModel.alternativeSeeAllClicked = true
                (binding?.rvAlternativeExercises?.adapter as? AlternativeExercisesAdapter)?.showAll()
            }
            6 -> (binding?.translationComingSoonLayout?.first as? View)?.visibility = View.GONE
            7 -> {
                binding?.exerciseDescription?.maxLines = Int.MAX_VALUE
                fragment.expandDescription(view as TextView)
                view.visibility = View.GONE
            }
        }
    }
}
