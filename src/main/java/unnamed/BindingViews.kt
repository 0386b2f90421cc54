package unnamed

import android.view.View

object BindingViews {
    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)
}
