/*
 * A list-item tap callback for the exercise details screen: depending on id, it records the tapped
 * item's id in the view model's clicked collection and then opens the item through the fragment.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment

/** A tapped list item (selector): 0 an enrichment video, 1 an alternative exercise. */
class ItemClickHandler(private val fragment: ExerciseDetailsFragment, private val id: Int) : (Any) -> Unit {

    override fun invoke(item: Any) {
        when (id) {
            // The cast throws if an item of the other type arrives.
            0 -> (item as TheoryVideoItem).let {
                fragment.viewModel.clickedEnrichmentVideos.add(it.itemId)
                fragment.openVideoItem(it)
            }
            1 -> (item as ExerciseItem).let {
                fragment.viewModel.clickedAlternativeExercises.add(it.id)
                fragment.openExerciseItem(it)
            }
        }
    }
}
