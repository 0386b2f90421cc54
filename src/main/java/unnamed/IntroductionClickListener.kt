/*
 * Routes the introduction's clicks by id to IntroductionNavigation; any other id does nothing.
 */
package unnamed

import air.com.musclemotion.ui.onboarding.IntroductionFragment
import android.view.View

/** The introduction's click handlers: 0 next, 1 the toolbar's back, 2 skip. */
class IntroductionClickListener(private val fragment: IntroductionFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> IntroductionNavigation.next(fragment)
            1 -> IntroductionNavigation.back(fragment)
            // Skip jumps straight to the page skipStep names.
            2 -> IntroductionNavigation.showPage(fragment, fragment.viewModel.skipStep)
        }
    }
}
