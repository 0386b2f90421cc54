package unnamed

import android.view.View

object ViewLookup {
    @JvmStatic
    fun findById(id: Int, root: View): View? = ViewFinder.findChildView(id, root)
}
