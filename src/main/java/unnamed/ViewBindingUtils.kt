package unnamed

import android.view.View

/** Finds a required view of a hand-bound layout, typed as the caller expects it. */
object ViewBindingUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(id: Int, root: View): T? = ViewFinder.findChildView(id, root) as T?
}
