package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space around the items of a vertical list: [sides] says where, bit 1 before the first item, bit 2
 * between items, bit 4 after the last one (7 is all three).
 */
class SpacingItemDecoration(private val spacing: Int, private val sides: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        if (position == 0 && sides and 1 != 0) outRect.top = spacing
        if (position > 0 && sides and 2 != 0) outRect.top = spacing
        if (position == last && sides and 4 != 0) outRect.bottom = spacing
    }
}
