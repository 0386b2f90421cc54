package unnamed

import air.com.musclemotion.anatomy.databinding.ActivityMainBinding
import androidx.navigation.NavOptions

interface NavigationHost {
    val binding: ActivityMainBinding

    /** What a back press does on a screen that hands it to the host (BaseFragment.isEnabled); null for nothing. */
    fun setNavigationListener(listener: ((NavOptions) -> Unit)?)
}
