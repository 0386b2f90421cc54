/*
 * Adds fixed pixel insets only around the list item at adapter position 0, leaving every other
 * item's offsets untouched.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around the first item of a list (pixels). */
class TopDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no known adapter position (NO_POSITION) gets no inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.set(left, top, right, bottom)
        }
    }
}
