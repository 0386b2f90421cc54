package unnamed

import android.app.Activity

object ActivityNavigation {
    /** The navigation of the app's main screens in the activity, or null for another activity. */
    @JvmStatic
    fun navController(activity: Activity) = (activity as? BaseActivity)?.navController
}
