/*
 * Shows search results as plain text rows made in code; the inner Differ holds the items and
 * redraws every row whenever a new list is submitted.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** The search results, one row each; a tap hands the item to [onItemClick]. */
class SearchAdapter(private val onItemClick: (SearchResultItem) -> Unit) : RecyclerView.Adapter<SearchAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The shown items. */
    inner class Differ {
        /**
         * Typed as Any?, but onBindViewHolder casts each entry to SearchResultItem, so only such
         * items can be shown without a cast failure.
         */
        var currentItems: List<Any?> = emptyList()
            private set

        fun submit(items: List<Any?>) {
            currentItems = items
            notifyDataSetChanged()
        }
    }

    val differ = Differ()

    override fun getItemCount(): Int = differ.currentItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        // Converts 12 dp to pixels; on a screen with density 2.0 this gives 24 px on each side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = differ.currentItems[position] as SearchResultItem
        val title = item.title.orEmpty()
        // A locked item's title is put into the locked_item text; a null title shows as empty
        // text.
        holder.text.text = if (item.locked) holder.text.context.getString(R.string.locked_item, title) else title
        // The click listener is set again on every bind, so a reused row reports the item it shows
        // now.
        holder.text.setOnClickListener { onItemClick(item) }
    }
}
