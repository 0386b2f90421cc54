/*
 * Implements the home screen's navigation hooks. Each hook builds an argument bundle and passes it
 * to SafeNavigation.navigate, with HomeFragment as the source destination, the target destination
 * and null as the last argument. The anatomy route also writes a shared static field on
 * AnatomyFragment before navigating. The other routes only pass arguments.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import shared.util.bundle.helpers.BundleHelpers
import unnamed.AnalyticsSource
import unnamed.AnatomyMode
import unnamed.SafeNavigation
import unnamed.EntryPoint
import unnamed.HomeNavigationFragment
import unnamed.VideoArgs

/** Anatomy implementations of the HomeNavigationFragment navigation hooks. */
class AnatomyHomeFragment : HomeNavigationFragment() {

    override fun navigateToAnatomy(itemId: String?, initialMode: AnatomyMode?) {
        // Set on the AnatomyFragment companion field before the navigate call, so the value is
        // already in place when navigation runs. navigateToAnatomyFromDetails writes the same
        // value.
        AnatomyFragment.pendingEntrySource = AnalyticsSource.HOME
        SafeNavigation.navigate(
            findNavController(),
            R.id.HomeFragment,
            R.id.anatomy_graph,
            Bundle().apply {
                putString("selected_item_id", itemId)
                // This route always passes true. The details screen passes false for the same key.
                putBoolean("isOpenedFromVideoPreview", true)
                putSerializable("initial_mode_arg", initialMode)
                // The entry point here is fixed to EXTERNAL, while the details screen forwards its
                // caller's value.
                putSerializable("fragment_entry_point_arg", EntryPoint.EXTERNAL)
            },
            null
        )
    }

    override fun navigateToHomeDetails(type: String?) {
        SafeNavigation.navigate(
            findNavController(),
            R.id.HomeFragment,
            R.id.homeDetailsFragment,
            bundleOf("type" to type),
            null
        )
    }

    override fun navigateToSubCategories(categoryId: String) {
        SafeNavigation.navigate(
            findNavController(),
            R.id.HomeFragment,
            R.id.SubCategoriesFragment,
            BundleHelpers.bundleOf("categoryId", categoryId, "categoryName", "").apply {
                // Both keys are put with explicit null values, next to an empty category name, so
                // they are present in the bundle rather than absent.
                putString("subCategoryId", null); putString("section", null)
            },
            null
        )
    }

    /**
     * The position and the optional id list go straight to VideoArgs.build, along with the fixed
     * "theory" value and a null fourth argument.
     */
    override fun navigateToVideo(position: Int, itemId: String, list: ArrayList<String>?) {
        SafeNavigation.navigate(
            findNavController(),
            R.id.HomeFragment,
            R.id.action_global_to_videoFragment,
            VideoArgs.build(list, "theory", itemId, null, position),
            null
        )
    }
}
