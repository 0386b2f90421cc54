/*
 * Passes a move from one destination to another, with optional arguments and options, to
 * SafeNavigation unchanged.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object NavigationUtils {
    @JvmStatic
    fun navigateSafely(navController: NavController, fromId: Int, toId: Int, args: Bundle?, navOptions: NavOptions?) =
        SafeNavigation.navigate(navController, fromId, toId, args, navOptions)
}
