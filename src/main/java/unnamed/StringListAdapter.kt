/*
 * Shows strings as padded text rows that are built in code. submitList swaps in the whole list and
 * redraws every row. Each bound row passes its own text to the click callback.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A list of texts, one row each; a tap on a row hands its text to [onClick]. */
class StringListAdapter(private val onClick: (String) -> Unit) : RecyclerView.Adapter<StringListAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var items: List<String> = emptyList()
        /**
         * Only submitList replaces the items, so the count and the rows stay in step with its
         * notify call.
         */
        private set

    fun submitList(list: List<String>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        // Converts 12 dp to pixels: at density 2.0 this gives 24 px on each side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item
        // Set on every bind, so a recycled row reports the text it shows now.
        holder.text.setOnClickListener { onClick(item) }
    }
}
