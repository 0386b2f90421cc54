/*
 * Passes tab taps on the exercise videos to the details view model.
 */
package unnamed

import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment
import com.google.android.material.tabs.TabLayout

/** The selected videos tab is kept in the view model. */
class DetailsTabSelectedListener(private val fragment: ExerciseDetailsFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab's position indexes VideoTab, so the tab order must match the enum's order.
        fragment.viewModel.selectTab(VideoTab.entries[tab.position])
    }

    /**
     * Only a new selection matters.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
