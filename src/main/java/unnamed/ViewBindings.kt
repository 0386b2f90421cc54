package unnamed

import android.view.View

/** Finds a view of a hand-bound layout by id (the same lookup as [ViewFinder]). */
object ViewBindings {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)
}
