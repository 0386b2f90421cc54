/*
 * Binds a list of home items to cards, each showing the item's title and, for a locked item, a
 * lock icon. The items setter replaces the whole list and redraws every row. The horizontal flag
 * only changes the card width set when a card is created. A click hands the bound item back to the
 * caller.
 */
package air.com.musclemotion.ui.home

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.home.HomeItemModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

/**
 * The items of a home list: a row of cards on the home screen ([horizontal]), a column on the
 * details screen. Locked items show the lock.
 */
class HomeItemsAdapter(
    private val horizontal: Boolean,
    private val onItemClick: (HomeItemModel) -> Unit,
) : RecyclerView.Adapter<HomeItemsAdapter.ItemHolder>() {

    var items: List<HomeItemModel> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws all rows, even when the list is unchanged, because no diff
            // is computed.
            notifyDataSetChanged()
        }

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_item_title)
        val lock: View = ViewCompat.requireViewById(view, R.id.iv_lock)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_item, parent, false)
        if (horizontal) {
            // The width comes from the screen density: 160 dp at density 2.0 gives 320 px.
            // Vertical lists keep the layout's own width.
            view.layoutParams.width = (CARD_WIDTH_DP * parent.resources.displayMetrics.density).toInt()
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.lock.isVisible = item.isLocked
        // The listener is set again on each bind, so a recycled view reports the item it now
        // shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val CARD_WIDTH_DP = 160
    }
}
