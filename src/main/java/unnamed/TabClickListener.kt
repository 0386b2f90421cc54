package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import android.view.View
import com.google.android.material.tabs.TabLayout

/** A tap on a videos tab shows its first video: 1 the correct videos, 0 the common mistakes. */
class TabClickListener(private val fragment: ExerciseDetailsFragment, private val tab: TabLayout.Tab, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        tab.select()
        val position = when (id) {
            1 -> 0
            else -> fragment.viewModel.correctVideosCount()
        }
        fragment.binding?.pager?.setCurrentItem(position, true)
    }
}
