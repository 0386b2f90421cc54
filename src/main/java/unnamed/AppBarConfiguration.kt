package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * App bar configuration: the top-level destinations, which show no up arrow, and the fallback
 * used when up navigation finds nothing to pop.
 */
class AppBarConfiguration(
    val topLevelDestinations: Set<Int>,
    val fallbackOnNavigateUpListener: AppBarFunction?,
) {
    fun isTopLevelDestination(destination: NavDestination): Boolean {
        var current: NavDestination? = destination
        while (current != null) {
            if (current.id in topLevelDestinations) return true
            // A graph's start destination counts as the graph itself.
            val parent = current.parent
            current = if (parent is NavGraph && parent.startDestinationId == current.id) parent else null
        }
        return false
    }
}
