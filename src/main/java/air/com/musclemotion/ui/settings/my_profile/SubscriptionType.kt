/*
 * Maps each plan to the string resource the profile shows for it. UNKNOWN and NONE share the same
 * "none" label.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.anatomy.R
import androidx.annotation.StringRes

/** The user's plan as the profile shows it. */
enum class SubscriptionType {
    UNKNOWN, NONE, TRIAL, BASIC, PRO;

    @StringRes
    fun toDisplayName(): Int = when (this) {
        UNKNOWN, NONE -> R.string.subscription_none
        TRIAL -> R.string.subscription_trial
        BASIC -> R.string.subscription_basic
        PRO -> R.string.subscription_pro
    }
}
