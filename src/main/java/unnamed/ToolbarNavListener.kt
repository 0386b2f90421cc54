/*
 * Mirrors each navigation destination change into the toolbar: the destination's label becomes the
 * title, and the up icon follows the top-level check.
 */
package unnamed

import android.os.Bundle
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/** Keeps the toolbar's title and up arrow in step with the current destination. */
class ToolbarNavListener(private val toolbar: Toolbar, private val configuration: AppBarConfiguration) :
    NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A null label keeps the previous title.
        destination.label?.let { toolbar.title = it }
        if (configuration.isTopLevelDestination(destination)) {
            toolbar.navigationIcon = null
        } else {
            // Progress 1 draws the drawer icon fully turned into its arrow form.
            toolbar.navigationIcon = DrawerArrowDrawable(toolbar.context).apply { progress = 1f }
        }
    }
}
