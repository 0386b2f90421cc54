package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the items of a list (pixels): [top] above every item but the first, [left],
 * [right] and [bottom] around each, and [lastBottom] under the last one instead of [bottom].
 */
class BottomDecoration(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val lastBottom: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val isLast = position == state.itemCount - 1
        outRect.set(left, if (position > 0) top else 0, right, if (isLast) lastBottom else bottom)
    }
}
