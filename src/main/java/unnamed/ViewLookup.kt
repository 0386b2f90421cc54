package unnamed

import android.view.View

/** Finds a view of a layout by id, for the screens and views that bind their views by hand. */
object ViewLookup {
    @JvmStatic
    fun findById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)

    @JvmStatic
    fun findChildView(id: Int, root: View): View? = ViewFinder.findChildView(id, root)
}
