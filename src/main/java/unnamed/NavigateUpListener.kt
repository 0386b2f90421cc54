package unnamed

import android.view.View
import androidx.navigation.NavController

/** Up on the toolbar: pops the back stack, else hands over to the configuration's fallback. */
class NavigateUpListener(
    private val id: Int,
    private val navController: NavController,
    private val configuration: AppBarConfiguration,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!navController.navigateUp()) {
            configuration.fallbackOnNavigateUpListener?.onNavigateUp()
        }
    }
}
