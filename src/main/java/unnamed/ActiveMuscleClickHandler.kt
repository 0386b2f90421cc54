package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment

/** A tapped active muscle (selector 5) opens it in the anatomy. */
class ActiveMuscleClickHandler(private val fragment: ExerciseDetailsFragment, private val id: Int) : (AnatomyItem) -> Unit {

    override fun invoke(item: AnatomyItem) {
        when (id) {
            5 -> {
                fragment.viewModel.clickedMuscleCategories.add(item.name)
                fragment.openAnatomyItem(item, false)
            }
        }
    }
}
