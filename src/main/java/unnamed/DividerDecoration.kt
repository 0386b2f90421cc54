/*
 * Adds vertical space between RecyclerView rows and can paint a divider drawable inside that
 * space. getItemOffsets reserves the space for each row, and onDraw paints into it; both read the
 * same spacing and divider. When spacing is set, each row gets spacing.top above it, and
 * spacing.bottom plus the divider's height below it. The divider is drawn spacing.bottom below
 * each child. When only an id is given, rows get a density-scaled bottom gap and nothing is drawn.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between list rows: 0 a thin gap, 1 a wider one. Built with insets instead, each row gets
 * [spacing] top and bottom and a [divider] drawn under it, inset left and right.
 */
class DividerDecoration private constructor(
    private val id: Int,
    private val spacing: Rect?,
    private val divider: Drawable?
) : RecyclerView.ItemDecoration() {

    constructor(id: Int) : this(id, null, null)

    constructor(left: Int, top: Int, right: Int, bottom: Int, divider: Drawable?) :
        this(-1, Rect(left, top, right, bottom), divider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (spacing != null) {
            outRect.top = spacing.top
            // A drawable with no intrinsic height reports -1, so it is clamped to 0 here and then
            // adds no space.
            outRect.bottom = spacing.bottom + (divider?.intrinsicHeight?.coerceAtLeast(0) ?: 0)
            return
        }
        val density = view.resources.displayMetrics.density
        // The gap in dp is scaled to pixels and truncated. At density 2.5, id 0 gives 1 * 2.5 = 2
        // px and any other id gives 8 * 2.5 = 20 px.
        outRect.bottom = ((if (id == 0) 1 else 8) * density).toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = spacing ?: return
        val divider = divider ?: return
        // Drawing uses at least 1 px, so a drawable without an intrinsic height still paints a
        // line.
        val height = divider.intrinsicHeight.coerceAtLeast(1)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // The divider starts spacing.bottom below the child, which puts it under the row's own
            // bottom spacing.
            val top = child.bottom + spacing.bottom
            divider.setBounds(parent.paddingLeft + spacing.left, top, parent.width - parent.paddingRight - spacing.right, top + height)
            divider.draw(canvas)
        }
    }
}
