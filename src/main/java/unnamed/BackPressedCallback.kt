package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

/** The screens' back handlers, one per [id]. */
class BackPressedCallback(private val fragment: Fragment, private val id: Int) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (id) {
            // Welcome: back leaves the app.
            18 -> fragment.requireActivity().finish()
        }
    }
}
