package unnamed

import android.view.View

/** Finds a view of a layout by id, for the screens that bind their views by hand. */
object ViewFinder {
    @JvmStatic
    fun findChildView(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChild(id: Int, root: View): View? = root.findViewById(id)

    @JvmStatic
    fun findChildById(id: Int, root: View): View? = findChild(id, root)
}
