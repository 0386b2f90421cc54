/*
 * Backs several RecyclerView lists with one ListAdapter over untyped items. The class of an item
 * picks a layout, and that layout id is also the view type that picks the holder. Binding casts
 * both the item and the stored listener to the types that list needs. Each public constructor
 * fixes which listener type the list gets. Group rows require a DownloadItemListener, folder rows
 * a FolderClickListener and app rows a FragmentCallback. Entry rows accept either a
 * DownloadItemListener or a SearchItemListener. DiffUtil matches items by kind and id, so
 * submitList updates rows individually.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The lists that share this name, told apart by their items (typed Any):
 * - app cards: each item is an app with its store id (Pair<AppItem, String>); a tap hands the
 *   store id to the [FragmentCallback];
 * - downloads: collections ([DownloadGroup]) and their videos ([DownloadEntry]); a video opens on a
 *   tap, and a video or a whole collection can be removed ([DownloadItemListener]); as search
 *   results ([SearchItemListener]) the videos only open;
 * - folders ([FolderItem]), the selected one checked; a tap goes to the [FolderClickListener].
 */
class DownloadsAdapter private constructor(private val listener: Any) : ListAdapter<Any, RecyclerView.ViewHolder>(Diff) {

    constructor(callback: FragmentCallback) : this(callback as Any)

    constructor(listener: DownloadItemListener) : this(listener as Any)

    constructor(listener: SearchItemListener) : this(listener as Any)

    constructor(listener: FolderClickListener) : this(listener as Any)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.tv_app_name)
        val storeId: TextView = ViewCompat.requireViewById(view, R.id.tv_app_id)
    }

    class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_group_title)
        val remove: Button = ViewCompat.requireViewById(view, R.id.btn_remove_group)
    }

    class EntryHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_entry_title)
        val remove: Button = ViewCompat.requireViewById(view, R.id.btn_remove_entry)
    }

    class FolderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.tv_folder_name)
        val selected: ImageView = ViewCompat.requireViewById(view, R.id.iv_folder_selected)
    }

    /**
     * The layout resource itself serves as the view type, so onCreateViewHolder can inflate it
     * directly. Any item that is none of the three classes, such as an app Pair, gets the app-card
     * layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DownloadGroup -> R.layout.item_download_group
        is DownloadEntry -> R.layout.item_download_entry
        is FolderItem -> R.layout.item_folder
        else -> R.layout.item_more_app
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // This must stay in step with getItemViewType. An unknown layout gets the app-card Holder,
        // and requireViewById throws if that layout lacks its two text views.
        return when (viewType) {
            R.layout.item_download_group -> GroupHolder(view)
            R.layout.item_download_entry -> EntryHolder(view)
            R.layout.item_folder -> FolderHolder(view)
            else -> Holder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupHolder -> {
                val group = getItem(position) as DownloadGroup
                holder.title.text = group.title
                // The cast to DownloadItemListener happens on the tap, not at bind time.
                holder.remove.setOnClickListener { (listener as DownloadItemListener).onRemoveCollection(group) }
            }
            is EntryHolder -> {
                val entry = getItem(position) as DownloadEntry
                holder.title.text = entry.title
                // Smart cast works because listener is a private val. Both branches set the
                // button's visibility, since a recycled holder keeps whatever the previous bind
                // left.
                if (listener is DownloadItemListener) {
                    holder.remove.visibility = View.VISIBLE
                    holder.remove.setOnClickListener { listener.onRemoveDownload(entry) }
                    holder.itemView.setOnClickListener { listener.onDownloadClicked(entry) }
                } else {
                    holder.remove.visibility = View.GONE
                    holder.itemView.setOnClickListener { (listener as SearchItemListener).onSearchResultClicked(entry) }
                }
            }
            is FolderHolder -> {
                val folder = getItem(position) as FolderItem
                holder.name.text = folder.name
                // INVISIBLE rather than GONE keeps the check mark's space, so the row's layout
                // stays the same when the selection moves.
                holder.selected.visibility = if (folder.isSelected) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener { (listener as FolderClickListener).onFolderClicked(folder) }
            }
            is Holder -> {
                // App items are Pair<AppItem, String>. The pair's type arguments are erased at
                // runtime, so each part is cast on its own.
                val (app, storeId) = getItem(position) as Pair<*, *>
                holder.name.text = (app as AppItem).linkedTo
                holder.storeId.text = storeId as String
                holder.itemView.setOnClickListener { (listener as FragmentCallback).invoke(storeId) }
            }
        }
    }

    /**
     * Items of different kinds are never the same row, and app pairs are matched by their AppItem
     * alone.
     */
    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
            oldItem is DownloadGroup && newItem is DownloadGroup -> oldItem.id == newItem.id
            oldItem is DownloadEntry && newItem is DownloadEntry -> oldItem.id == newItem.id
            oldItem is FolderItem && newItem is FolderItem -> oldItem.id == newItem.id
            oldItem is Pair<*, *> && newItem is Pair<*, *> -> oldItem.first == newItem.first
            else -> false
        }

        /**
         * DownloadGroup and DownloadEntry are data classes, so equals compares every property. For
         * example, a group that keeps its id but loses one entry is the same item with changed
         * contents and is rebound in place.
         */
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
