package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import androidx.viewpager2.widget.ViewPager2

/** A page of the exercise's videos is shown: it is remembered, its dot lit and its tab selected. */
class DetailsPageChangeCallback(private val fragment: ExerciseDetailsFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val viewModel = fragment.viewModel
        viewModel.onPageShown(position)
        val count = fragment.binding?.pager?.adapter?.itemCount ?: 0
        fragment.setupDots(count, position)
        viewModel.selectTab(if (position < viewModel.correctVideosCount()) VideoTab.CORRECT_VIDEOS else VideoTab.COMMON_MISTAKES)
    }
}
