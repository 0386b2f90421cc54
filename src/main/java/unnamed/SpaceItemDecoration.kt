package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list (pixels): [edge] on both sides across the list and [between] before the
 * first item and after each; [orientation] is RecyclerView.HORIZONTAL or VERTICAL.
 */
class SpaceItemDecoration(private val edge: Int, private val between: Int, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val before = if (parent.getChildAdapterPosition(view) == 0) between else 0
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(edge, before, edge, between)
        } else {
            outRect.set(before, edge, between, edge)
        }
    }
}
