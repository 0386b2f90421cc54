package unnamed

import air.com.musclemotion.ui.onboarding.IntroductionFragment
import androidx.activity.result.ActivityResultCallback

/** The answers to the screens' permission requests, one per [id]. */
class PermissionResultCallback(private val fragment: IntroductionFragment, private val id: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        when (id) {
            // The notifications permission: either answer ends the introduction.
            15 -> {
                fragment.logger.log("IntroductionFragment", "Notifications permission granted: $result", null)
                IntroductionNavigation.finish(fragment)
            }
        }
    }
}
