package unnamed

import air.com.musclemotion.anatomy.R
import androidx.annotation.StringRes

/** The user's gender as the profile shows it. */
enum class Gender {
    MALE, FEMALE, OTHER;

    @StringRes
    fun toDisplayName(): Int = when (this) {
        MALE -> R.string.gender_male
        FEMALE -> R.string.gender_female
        OTHER -> R.string.gender_other
    }
}
