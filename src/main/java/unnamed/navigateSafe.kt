package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates only while the current destination is [currentDestId]. */
fun NavController.navigateSafe(currentDestId: Int, destId: Int, args: Bundle?) =
    SafeNavigation.navigate(this, currentDestId, destId, args, null)
