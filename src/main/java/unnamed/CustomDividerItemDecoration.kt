package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's rows: [divider] between rows, [horizontalPadding] on both sides along the
 * rows and [topIndent] before the first one; [orientation] is the list's RecyclerView orientation.
 */
class CustomDividerItemDecoration(
    private val divider: Int,
    private val horizontalPadding: Int,
    private val topIndent: Int,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = horizontalPadding
            outRect.right = horizontalPadding
            outRect.top = if (position == 0) topIndent else divider
        } else {
            outRect.top = horizontalPadding
            outRect.bottom = horizontalPadding
            outRect.left = if (position == 0) topIndent else divider
        }
    }
}
