package air.com.musclemotion.ui.anatomy

import androidx.fragment.app.Fragment
import unnamed.AnalyticsSource

/** The anatomy tab. */
class AnatomyFragment : Fragment() {

    companion object {
        /** Where the next opening of the anatomy screen comes from, set before navigating to it. */
        @JvmStatic
        var pendingEntrySource: AnalyticsSource? = null

        /** The same side channel under the name the exercise details use. */
        @JvmStatic
        var entryPoint: AnalyticsSource?
            get() = pendingEntrySource
            set(value) {
                pendingEntrySource = value
            }
    }
}
