package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.theory.TheoryItem
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

/** Opens the items of a screen's lists: exercises in their details screen, videos in the video screen. */
class Navigator(private val fragment: Fragment) {

    fun openItem(item: TheoryItem) {
        if (item.isExercise) {
            fragment.findNavController().navigate(
                R.id.action_global_to_ExerciseDetailsFragment, ExerciseDetailsArgs.createBundle(item.id)
            )
            return
        }
        VideoScreens.openVideo(
            fragment, item.chapterId, item.chapterName, item.chapterId, item.type, item.id, null, item.section
        ) { _, id, name, _, _, _, _ -> (fragment as? BaseFragment)?.openAccountInfo(true, id, name) }
    }

    /**
     * After the user unlocked the category of a locked item (the bundle of
     * BaseFragment.openAccountInfo), its screen opens again in place of the current one, unlocked.
     */
    fun navigateToLockedItem(bundle: Bundle) {
        val categoryId = bundle.getString(BaseFragment.KEY_ITEM_ID) ?: return
        fragment.findNavController().navigate(
            R.id.SubCategoriesFragment,
            Bundle().apply {
                putString("categoryId", categoryId)
                putString("categoryName", bundle.getString(BaseFragment.KEY_ITEM_NAME))
                putString("subCategoryId", null)
                putString("section", null)
            },
            navOptions { popUpTo(R.id.SubCategoriesFragment) { inclusive = true } }
        )
    }
}
