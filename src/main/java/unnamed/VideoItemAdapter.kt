/*
 * Binds video items to rows through ListAdapter, which diffs each submitted list by video id and
 * then by full equality. Binding fills the text and lock views, clears the thumbnail before
 * queuing a fresh image load, and sets a click listener that passes the row view together with its
 * item.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** Rows of videos: thumbnail, title, chapter and lock; a tap hands (row, video) to [onItemClick]. */
class VideoItemAdapter(private val onItemClick: (Pair<View, Any?>?) -> Unit) :
    ListAdapter<VideoItem, VideoItemAdapter.Holder>(DIFF) {

    /** Shows a copy of [list], so later changes to the caller's list do not reach the adapter. */
    fun submitListSave(list: List<VideoItem>) = submitList(ArrayList(list))

    /**
     * The callback runs once the diff of the copied list has been applied.
     */
    fun submitListWithCallback(list: List<VideoItem>, callback: () -> Unit) = submitList(ArrayList(list)) { callback() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.chapter.text = item.chapterTitle
        holder.lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
        // Cleared first so that a recycled row does not show the previous item's thumbnail while
        // the new image loads.
        holder.thumbnail.setImageDrawable(null)
        ImageLoaders.get(holder.itemView.context).enqueue(
            ImageRequestBuilder(holder.itemView.context).apply {
                data = item.thumbnail
                target(holder.thumbnail)
            }.build()
        )
        // Set again on every bind, so the listener always carries the item bound last.
        holder.itemView.setOnClickListener { onItemClick(Pair(holder.itemView, item)) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbnail: ImageView = ViewCompat.requireViewById(view, R.id.iv_thumbnail)
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_title)
        val chapter: TextView = ViewCompat.requireViewById(view, R.id.tv_chapter)
        val lock: ImageView = ViewCompat.requireViewById(view, R.id.iv_lock)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<VideoItem>() {
            // The same video id means the same row, so an edited title is animated as a change
            // rather than as a removal and an insertion.
            override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem.videoId == newItem.videoId
            override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem == newItem
        }
    }
}
