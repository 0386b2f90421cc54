package unnamed

import android.view.View

object BindingViews {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)

    /** The view with the id inside the root (the root itself included), or null. */
    @JvmStatic
    fun findChild(id: Int, view: View): View? = view.findViewById(id)
}
