package unnamed

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/** Navigates to [destination] only while [current] is the current destination. */
fun NavController.safeNavigate(@IdRes current: Int, @IdRes destination: Int, args: Bundle?, navOptions: NavOptions?) =
    CoroutineLauncher.navigate(this, current, destination, args, navOptions, 0)
