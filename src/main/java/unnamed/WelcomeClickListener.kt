/*
 * Handles the welcome screen's clicks, choosing the action by the id the listener was built with.
 * Logo taps count quick runs and open the server settings dialog after enough of them, while two
 * ids navigate to the login and register screens. Another id opens a language popup and turns the
 * arrow while it is open. The tap count, last tap time and popup are kept on the fragment, so they
 * outlive any single listener.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.welcome.WelcomeFragment
import android.view.View
import androidx.navigation.fragment.findNavController

/** The welcome screen's click handlers, one per [id]. */
class WelcomeClickListener(private val fragment: WelcomeFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            // Logo: five quick taps open the server settings.
            0 -> {
                val now = System.currentTimeMillis()
                // A tap within 500 ms of the previous one extends the run, and a slower tap starts
                // a new run at 1; for example, taps at 0, 300 and 900 ms give counts 1, 2 and 1.
                fragment.tapCount = if (now - fragment.lastClickTime < TAP_INTERVAL_MS) fragment.tapCount + 1 else 1
                fragment.lastClickTime = now
                if (fragment.tapCount == TAPS_FOR_SERVER_SETTINGS) {
                    // Reset to zero so that another five quick taps are needed to open the dialog
                    // again.
                    fragment.tapCount = 0
                    ServerSettingsDialog.show(fragment.childFragmentManager)
                }
            }
            2 -> fragment.findNavController().navigate(R.id.LoginFragment)
            3 -> {
                fragment.rotateArrow(180f)
                // The popup is stored on the fragment, and its dismissal turns the arrow back to 0
                // degrees.
                fragment.popupWindow = LanguageMenuController.showLanguageMenu(
                    anchor = view,
                    languages = fragment.resources.getStringArray(R.array.language_values),
                    onLanguageSelected = { _, language -> fragment.changeLanguage(language) },
                    onDismiss = { fragment.rotateArrow(0f) },
                )
            }
            4 -> fragment.findNavController().navigate(R.id.RegisterFragment)
        }
    }

    private companion object {
        const val TAP_INTERVAL_MS = 500L
        const val TAPS_FOR_SERVER_SETTINGS = 5
    }
}
