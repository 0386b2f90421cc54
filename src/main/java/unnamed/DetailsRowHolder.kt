/*
 * Holds one inflated exercise-details row and its text view.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/** A one-line row of the exercise details' lists. */
class DetailsRowHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_exercise_details_row, parent, false)) {

    /**
     * Looked up once when the holder is made; a layout without tv_row throws here, not at bind.
     */
    val text: TextView = ViewCompat.requireViewById(itemView, R.id.tv_row)
}
