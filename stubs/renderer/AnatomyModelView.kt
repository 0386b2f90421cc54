// Stand-in for the app's 3D anatomy renderer (not available here): instead of drawing the model
// it lists the model's named areas, and a tap on one is reported like a tap on that area of the model.
package renderer

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

class AnatomyModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    /** A named area of the loaded model. */
    data class Area(val id: String, val name: String)

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var selectedId: String? = null

    /** Told the id of each area the user taps. */
    var onAreaTapped: ((String) -> Unit)? = null

    init {
        addView(list)
    }

    /** Loads a model made of [areas]. */
    fun showAreas(areas: List<Area>) {
        list.removeAllViews()
        val padding = (12 * resources.displayMetrics.density).toInt()
        areas.forEach { area ->
            list.addView(TextView(context).apply {
                text = area.name
                tag = area.id
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onAreaTapped?.invoke(area.id) }
            })
        }
        highlight()
    }

    /** Highlights the area with [id]; null highlights none. */
    fun select(id: String?) {
        selectedId = id
        highlight()
    }

    private fun highlight() {
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i) as TextView
            row.setTypeface(null, if (row.tag == selectedId) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
