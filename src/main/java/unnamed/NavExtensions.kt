package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = FragmentNavigation.findNavController(this)

/** Navigates only while the current destination is [fromId] (see CoroutineLauncher.navigate). */
fun NavController.safeNavigate(fromId: Int, toId: Int, args: Bundle? = null) =
    CoroutineLauncher.navigate(this, fromId, toId, args, null, 0)
