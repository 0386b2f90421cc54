package unnamed

import android.view.View
import android.view.ViewGroup

/** The views below a root, depth first (the root not included). */
class ViewSequence(private val root: View) : Sequence<View> {
    override fun iterator(): Iterator<View> = sequence {
        suspend fun SequenceScope<View>.visit(view: View) {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    yield(child)
                    visit(child)
                }
            }
        }
        visit(root)
    }.iterator()
}
