package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.onboarding.IntroductionFragment
import android.Manifest
import androidx.navigation.fragment.findNavController

/** Moves through the pages of the introduction and on to the onboarding loading screen. */
object IntroductionNavigation {

    /** The next page; past the last one, the notifications permission if it is to be asked, else the end. */
    fun next(fragment: IntroductionFragment) {
        val viewModel = fragment.viewModel
        when {
            viewModel.currentIndex < viewModel.pageCount - 1 -> showPage(fragment, viewModel.currentIndex + 1)
            viewModel.notificationsEnabled -> fragment.requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            else -> finish(fragment)
        }
    }

    fun showPage(fragment: IntroductionFragment, index: Int) {
        fragment.viewModel.currentIndex = index
        fragment.addFragment(fragment.fragments[index], index.toString())
        fragment.binding?.fragmentsIndicator?.setCurrentIndicator(index)
    }

    /** The page before, as the back stack has it (each entry is named by its page); from the first, leaves the app. */
    fun back(fragment: IntroductionFragment) {
        val pages = fragment.childFragmentManager
        if (pages.backStackEntryCount <= 1) {
            fragment.requireActivity().finish()
            return
        }
        val previous = pages.getBackStackEntryAt(pages.backStackEntryCount - 2).name!!.toInt()
        fragment.viewModel.currentIndex = previous
        fragment.removeFragment(fragment.fragments[previous])
        fragment.binding?.fragmentsIndicator?.setCurrentIndicator(previous)
    }

    fun finish(fragment: IntroductionFragment) =
        fragment.findNavController().navigate(R.id.OnboardingLoadingFragment)
}
