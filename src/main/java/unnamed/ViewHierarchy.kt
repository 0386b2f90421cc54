package unnamed

import android.view.View

/** A view's descendants. */
class ViewHierarchy(@JvmField val views: Sequence<View>) {
    companion object {
        @JvmStatic
        fun traverse(view: View) = ViewHierarchy(ViewSequence(view))
    }
}
