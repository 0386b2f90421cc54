package unnamed

import air.com.musclemotion.ui.onboarding.IntroductionFragment
import androidx.activity.OnBackPressedCallback
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The screens' back handlers, one per [id]. */
class BackPressedCallback(private val fragment: Fragment, private val id: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (id) {
            // Welcome: back leaves the app.
            18 -> fragment.requireActivity().finish()
            // Muscular overview on its own: the muscle view is reported, then back goes on (as
            // the first screen of its activity, back leaves the activity).
            10 -> {
                (fragment as MuscularOverviewFragment).trackMuscleView()
                val navController = NavHostFragment.findNavController(fragment)
                if (navController.previousBackStackEntry != null) navController.popBackStack() else fragment.requireActivity().finish()
            }
            // Sub-joint overview on its own: the joint view is reported, then back goes on.
            14 -> {
                (fragment as SubJointFragment).trackJointView()
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            // Downloads: back leaves the search first, then the screen.
            3 -> {
                val downloads = fragment as DownloadsOfflineFragment
                if (downloads.viewModel.isSearchEnabled) {
                    DownloadsClickListener.cancelSearch(downloads)
                } else {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            // Introduction: back goes to the page before.
            7 -> IntroductionNavigation.back(fragment as IntroductionFragment)
        }
    }
}
