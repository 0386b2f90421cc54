package unnamed

import androidx.activity.OnBackPressedCallback

/** Back handlers that take back away from the screen below, one per [id]. */
class BackActionCallback(enabled: Boolean, private val id: Int) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        when (id) {
            // The onboarding loading screen: back does nothing while it loads.
            1 -> Unit
        }
    }
}
