package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Navigates only while the current destination is [fromId] (see SafeNavigation.navigate). */
fun NavController.safeNavigate(fromId: Int, toId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    SafeNavigation.navigate(this, fromId, toId, args, navOptions)
