package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object SafeNavigation {

    /**
     * Navigates only while the current destination is [fromId], so a second tap during a
     * transition does not navigate twice.
     */
    @JvmStatic
    fun navigate(navController: NavController, fromId: Int, toId: Int, args: Bundle?, navOptions: NavOptions?) {
        if (navController.currentDestination?.id == fromId) {
            navController.navigate(toId, args, navOptions)
        }
    }
}
