package unnamed

import air.com.musclemotion.anatomy.R
import androidx.navigation.NavController

object NavigationChecks {
    /** Whether the anatomy screen is on the back stack (to return to it rather than open another). */
    @JvmStatic
    fun hasAnatomyInBackStack(navController: NavController): Boolean =
        runCatching { navController.getBackStackEntry(R.id.AnatomyFragment) }.isSuccess
}
