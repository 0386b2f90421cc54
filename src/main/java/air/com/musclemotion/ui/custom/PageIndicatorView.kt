package air.com.musclemotion.ui.custom

import air.com.musclemotion.anatomy.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateMarginsRelative

/** A row of dots, one per page; the current page's dot is selected. */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun setIndicatorsCount(count: Int) {
        removeAllViews()
        val size = (DOT_DP * resources.displayMetrics.density).toInt()
        repeat(count) {
            addView(View(context).apply { setBackgroundResource(R.drawable.bg_indicator) }, LayoutParams(size, size).apply {
                updateMarginsRelative(start = size / 2, end = size / 2)
            })
        }
    }

    /** Selects the dot of [index]; an index past the dots selects none. */
    fun setCurrentIndicator(index: Int) {
        children.forEachIndexed { i, dot -> dot.isSelected = i == index }
    }

    private companion object {
        const val DOT_DP = 8
    }
}
