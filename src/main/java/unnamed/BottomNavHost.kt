/*
 * Lets a screen show or hide its host's bottom navigation bar.
 */
package unnamed

interface BottomNavHost {
    fun showBottomNav()
    fun hideBottomNav()
}
