package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of the exercise details that shows its first items until "see all"; a tap on a row
 * hands its item to the click handler.
 */
abstract class DetailsListAdapter<T>(private val click: (T) -> Unit, private val label: (T) -> String?) :
    RecyclerView.Adapter<DetailsRowHolder>() {

    private var items: List<T> = emptyList()
    private var all = false

    fun submit(list: List<T>) {
        items = list
        notifyDataSetChanged()
    }

    fun showAll() {
        all = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (all) items.size else minOf(items.size, FIRST_ITEMS)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailsRowHolder(parent)

    override fun onBindViewHolder(holder: DetailsRowHolder, position: Int) {
        val item = items[position]
        holder.text.text = label(item)
        holder.itemView.setOnClickListener { click(item) }
    }

    private companion object {
        const val FIRST_ITEMS = 3
    }
}
