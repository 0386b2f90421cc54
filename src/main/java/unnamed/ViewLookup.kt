package unnamed

import android.view.View

/** Finds a view of a hand-bound layout by id. */
object ViewLookup {
    @JvmStatic
    fun findById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)
}
