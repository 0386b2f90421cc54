package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.anatomy.R
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** The navigation actions that leave the profile screen, as Safe Args would generate them. */
class SettingsFragmentDirections private constructor() {

    private data class ProfileToSubscription(val source: String) : NavDirections {
        override val actionId: Int get() = R.id.action_profile_to_subscription
        override val arguments: Bundle get() = bundleOf("source" to source)
    }

    companion object {
        /** To the subscription screen, telling it where the user came from. */
        fun profileToSubscription(source: String): NavDirections = ProfileToSubscription(source)
    }
}
