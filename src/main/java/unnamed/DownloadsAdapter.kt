package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of app cards: each item is an app with its store id (Pair<AppItem, String>). A tap hands
 * the store id to [callback]. Items are typed Any because other screens' lists share this name.
 */
class DownloadsAdapter(private val callback: FragmentCallback) : ListAdapter<Any, DownloadsAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.tv_app_name)
        val storeId: TextView = ViewCompat.requireViewById(view, R.id.tv_app_id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_more_app, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (app, storeId) = getItem(position) as Pair<*, *>
        holder.name.text = (app as AppItem).linkedTo
        holder.storeId.text = storeId as String
        holder.itemView.setOnClickListener { callback.invoke(storeId) }
    }

    private object Diff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as? Pair<*, *>)?.first == (newItem as? Pair<*, *>)?.first

        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
