package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between list rows: 0 a thin gap, 1 a wider one. */
class DividerDecoration(private val id: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        outRect.bottom = ((if (id == 0) 1 else 8) * density).toInt()
    }
}
