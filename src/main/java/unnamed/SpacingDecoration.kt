/*
 * Adds a fixed gap below every list row except the last.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The given space below every row but the last. */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get the spacing and position 4 gets 0. With no adapter
        // the count is 0.
        outRect.bottom = if (position < (parent.adapter?.itemCount ?: 0) - 1) spacing else 0
    }
}
