package unnamed

import air.com.musclemotion.ui.onboarding.IntroductionFragment
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** The screens' back handlers, one per [id]. */
class BackPressedCallback(private val fragment: Fragment, private val id: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (id) {
            // Welcome: back leaves the app.
            18 -> fragment.requireActivity().finish()
            // Introduction: back goes to the page before.
            7 -> IntroductionNavigation.back(fragment as IntroductionFragment)
        }
    }
}
