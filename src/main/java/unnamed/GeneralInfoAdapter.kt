/*
 * A ListAdapter showing each GeneralInfoItem as one text row in a DetailsRowHolder; DIFF_CALLBACK
 * lets a newly submitted list be compared with the old one so only changed rows are rebound.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/** An exercise's general info, one "title: value" row each. */
class GeneralInfoAdapter(diffCallback: DiffUtil.ItemCallback<GeneralInfoItem>) :
    ListAdapter<GeneralInfoItem, DetailsRowHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailsRowHolder(parent)

    override fun onBindViewHolder(holder: DetailsRowHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = "${item.title}: ${item.value}"
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GeneralInfoItem>() {
            // Rows are matched by title, so two items sharing a title count as the same row; their
            // contents match only when title and value are both equal.
            override fun areItemsTheSame(oldItem: GeneralInfoItem, newItem: GeneralInfoItem) = oldItem.title == newItem.title
            override fun areContentsTheSame(oldItem: GeneralInfoItem, newItem: GeneralInfoItem) = oldItem == newItem
        }
    }
}
