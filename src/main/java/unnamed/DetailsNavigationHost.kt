/*
 * A host that is told when the details screen it shows is closed.
 */
package unnamed

interface DetailsNavigationHost {
    fun onDetailsClosed()
}
