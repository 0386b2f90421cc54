/*
 * Implements the home details screen's navigation hooks, with homeDetailsFragment as the source
 * destination. It builds the same anatomy and video routes as AnatomyHomeFragment, with three
 * differences: it forwards the caller's entry point, marks the screen as not opened from a video
 * preview, and always starts the video at position 0.
 */
package air.com.musclemotion.ui.home.home_details

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import unnamed.AnalyticsSource
import unnamed.SafeNavigation
import unnamed.EntryPoint
import unnamed.HomeDetailsNavigationFragment
import unnamed.VideoArgs

/** Anatomy implementations of the HomeDetailsNavigationFragment hooks. */
class AnatomyHomeDetailsFragment : HomeDetailsNavigationFragment() {

    override fun navigateToAnatomyFromDetails(itemId: String, entryPoint: EntryPoint) {
        AnatomyFragment.pendingEntrySource = AnalyticsSource.HOME
        SafeNavigation.navigate(
            findNavController(),
            R.id.homeDetailsFragment,
            R.id.anatomy_graph,
            Bundle().apply {
                putString("selected_item_id", itemId)
                putBoolean("isOpenedFromVideoPreview", false)
                // The key is put with a null value rather than left out, unlike the home route,
                // which passes the caller's mode.
                putSerializable("initial_mode_arg", null)
                putSerializable("fragment_entry_point_arg", entryPoint)
            },
            null
        )
    }

    override fun navigateToHomeDetailsVideo(itemId: String, list: ArrayList<String>?) {
        SafeNavigation.navigate(
            findNavController(),
            R.id.homeDetailsFragment,
            R.id.action_global_to_videoFragment,
            VideoArgs.build(list, "theory", itemId, null, 0),
            null
        )
    }
}
