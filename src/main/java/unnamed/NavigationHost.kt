package unnamed

import air.com.musclemotion.anatomy.databinding.ActivityMainBinding
import androidx.navigation.NavOptions

interface NavigationHost {
    val binding: ActivityMainBinding

    /** Replaces the bottom navigation's own navigation while set; null restores it. */
    fun setNavigationListener(listener: ((NavOptions) -> Unit)?)
}
