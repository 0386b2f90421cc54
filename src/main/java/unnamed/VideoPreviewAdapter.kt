/*
 * Binds a vertical list of chapter rows, each with its own horizontal list of cards, and chooses
 * the one card that plays. Scroll-idle events from the feed or from any row, and every list
 * change, call activateVisiblePreview. It walks the visible rows to a card and hands that card to
 * activate. All rows share activeCard and boundCards. Sound and subtitle toggles write through the
 * constructor lambdas, then reapply to every bound card. Cards read silent-preview records from
 * the host and report starts and positions back to it.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.entities.theory.TheoryItem
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import air.com.musclemotion.ui.theory.TheoryFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The theory feed: a row per chapter with a sideways list of its items, each an inline video
 * preview. One preview plays at a time: the first fully shown card of the first fully shown row.
 * Its sound and subtitles follow the user's settings, read and changed through the four functions.
 */
class VideoPreviewAdapter(
    private val scrollStateHolder: ScrollStateHolder,
    private val host: TheoryFragment,
    private val isAudioEnabled: () -> Boolean,
    private val setAudioEnabled: (Boolean) -> Unit,
    private val areSubtitlesEnabled: () -> Boolean,
    private val setSubtitlesEnabled: (Boolean) -> Unit,
) : ListAdapter<CategoryItem, VideoPreviewAdapter.ChapterHolder>(CHAPTER_DIFF) {

    /**
     * Set only while attached. Without it, activateVisiblePreview returns at once.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The card currently told to play, or null. It is compared by identity so the same card is not
     * restarted.
     */
    private var activeCard: PreviewHolder? = null
    /**
     * Every card bound now, used to push a settings change to all of them. A set, so rebinding the
     * same holder adds nothing twice.
     */
    private val boundCards = LinkedHashSet<PreviewHolder>()

    private val feedScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) activateVisiblePreview()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(feedScrollListener)
    }

    /**
     * Stops the playing card so that no preview keeps running once the feed is gone.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(feedScrollListener)
        activeCard?.deactivate()
        activeCard = null
        this.recyclerView = null
    }

    /**
     * Posted so the choice runs after the new list has been laid out and its view holders can be
     * found.
     */
    override fun onCurrentListChanged(previousList: MutableList<CategoryItem>, currentList: MutableList<CategoryItem>) {
        recyclerView?.post { activateVisiblePreview() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_theory_chapter, parent, false))

    override fun onBindViewHolder(holder: ChapterHolder, position: Int) {
        val chapter = getItem(position)
        // This runs on every bind, so a chapter rebound before its previews arrive calls
        // loadCategory again.
        holder.bind(chapter)
        // A chapter without its previews asks for its section.
        if (chapter.previews == null) host.loadCategory(position, chapter.section)
    }

    /** Plays the first fully shown video card of the first fully shown row; stops the others. */
    fun activateVisiblePreview() {
        val feed = recyclerView ?: return
        val layoutManager = feed.layoutManager as? LinearLayoutManager ?: return
        var first = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Falls back to the first partly shown row when none fits whole, for example a row taller
        // than the screen.
        if (first == RecyclerView.NO_POSITION) first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        for (position in first..layoutManager.findLastVisibleItemPosition()) {
            // A row that is not laid out yet, or that has no card found, is skipped. With rows 2
            // to 4 shown and row 2 empty, row 3's card plays.
            val card = (feed.findViewHolderForAdapterPosition(position) as? ChapterHolder)?.firstVisibleCard() ?: continue
            activate(card)
            return
        }
        // Nothing playable is shown, so the current card stops.
        activate(null)
    }

    private fun activate(card: PreviewHolder?) {
        // Repeated idle events on the same card would otherwise stop it and start it again.
        if (card === activeCard) return
        activeCard?.deactivate()
        activeCard = card
        card?.activate()
    }

    inner class ChapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = ViewCompat.requireViewById(view, R.id.tv_chapter_title)
        private val seeAll: TextView = ViewCompat.requireViewById(view, R.id.tv_see_all)
        private val previewList: RecyclerView = ViewCompat.requireViewById(view, R.id.rv_previews)
        private val previews = PreviewsAdapter()
        private var chapter: CategoryItem? = null

        init {
            previewList.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
            previewList.adapter = previews
            // Each row's own horizontal scroll saves its offset under its categoryId and chooses
            // the playing card again.
            previewList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                    chapter?.categoryId?.let { scrollStateHolder.saveScrollState(recyclerView, it) }
                    activateVisiblePreview()
                }
            })
        }

        fun bind(item: CategoryItem) {
            chapter = item
            title.text = item.categoryName
            seeAll.setOnClickListener { host.navigateToCategory(item) }
            previews.chapter = item
            previews.submitList(item.previews.orEmpty())
            // Runs after the list is submitted. A chapter with a null categoryId is neither
            // restored nor saved.
            item.categoryId?.let { scrollStateHolder.restoreScrollState(previewList, it) }
        }

        fun firstVisibleCard(): PreviewHolder? {
            // This unchecked cast holds because init installs a LinearLayoutManager.
            val layoutManager = previewList.layoutManager as LinearLayoutManager
            var first = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) first = layoutManager.findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return null
            // Returns null when the holder at that position is not attached or laid out yet.
            return previewList.findViewHolderForAdapterPosition(first) as? PreviewHolder
        }
    }

    inner class PreviewsAdapter : ListAdapter<TheoryItem, PreviewHolder>(ITEM_DIFF) {
        /**
         * Must be set before any card binds, because onBindViewHolder uses chapter!!.
         * ChapterHolder.bind sets it before submitList.
         */
        var chapter: CategoryItem? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PreviewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_theory_preview, parent, false))

        override fun onBindViewHolder(holder: PreviewHolder, position: Int) = holder.bind(getItem(position), chapter!!)

        /**
         * Recycled cards leave boundCards and stop playing.
         */
        override fun onViewRecycled(holder: PreviewHolder) = holder.unbind()
    }

    /**
     * A card: the preview with its sound and subtitle buttons (shown while it plays), the title and
     * the lock. A tap opens the video, or the exercise's details.
     */
    inner class PreviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val preview: InlineVideoPreviewView = ViewCompat.requireViewById(view, R.id.preview)
        private val title: TextView = ViewCompat.requireViewById(view, R.id.tv_preview_title)
        private val lock: ImageView = ViewCompat.requireViewById(view, R.id.iv_lock)
        val soundButton: TextView = ViewCompat.requireViewById(view, R.id.btn_sound)
        val subtitlesButton: TextView = ViewCompat.requireViewById(view, R.id.btn_subtitles)
        private var item: TheoryItem? = null
        /**
         * Set from each start callback. The sound button refuses to toggle while it is false.
         */
        private var hasAudio = false
        /**
         * The last visible value reported, so a start is reported only when it changes from false
         * to true.
         */
        private var playing = false

        fun bind(item: TheoryItem, chapter: CategoryItem) {
            this.item = item
            boundCards.add(this)
            title.text = item.title
            lock.visibility = if (item.isLocked) View.VISIBLE else View.GONE
            preview.setMediaUrls(item.videoUrl, item.audioUrl, item.subtitleUrl)
            preview.setThumbnail(item.thumbnail)
            // Previews use the silent record. With none, the time bar gets 0 and 0.
            val record = host.getPlaybackRecord(item.id, true)
            preview.setTimeBarDuration(record?.lastPosition ?: 0L, record?.lastDuration ?: 0L)
            applySettings()
            preview.setOnVideoStartedPlayingListener { visible, withAudio ->
                hasAudio = withAudio
                showControls(visible)
                // For callbacks true, true, false, true, onNewVideoPlay runs twice.
                if (visible && !playing) {
                    host.onNewVideoPlay(
                        PlaybackItem(
                            "Carousel", PlaybackItem.Video(item.durationMs, preview.savedPositionMs), chapter.section,
                            item.id, item.title, item.type, chapter.categoryId, chapter.categoryName, null, null
                        ),
                        false
                    )
                }
                playing = visible
            }
            preview.setOnPlaybackStateSaveListener { state ->
                if (state != null) {
                    host.updateVideo(
                        item.id,
                        VideoModel(state.durationMs, state.positionMs, state.durationMs, false, System.currentTimeMillis()),
                        true
                    )
                }
            }
            soundButton.setOnClickListener {
                // A video without sound shows the host's message and leaves the setting unchanged.
                if (!hasAudio) {
                    host.showNoSoundMessage()
                    return@setOnClickListener
                }
                setAudioEnabled(!isAudioEnabled())
                // The setting is shared, so every bound card updates its player and button labels,
                // not only this one.
                boundCards.forEach { it.applySettings() }
            }
            subtitlesButton.setOnClickListener {
                setSubtitlesEnabled(!areSubtitlesEnabled())
                boundCards.forEach { it.applySettings() }
            }
            itemView.setOnClickListener {
                // Exercises open their details whether locked or not. Other items pass the lock
                // flag on to the host.
                if (item.isExercise) {
                    host.openExerciseDetails(item.id)
                } else {
                    host.onVideoClick(chapter.categoryId, chapter.categoryName, item.isLocked, chapter.type, item.id, item.type)
                }
            }
        }

        fun unbind() {
            // Cleared first, so a later activate does not stop or compare against a recycled
            // holder.
            if (activeCard === this) activeCard = null
            deactivate()
            boundCards.remove(this)
        }

        fun applySettings() {
            // Reads the current values on each call, so a setting changed elsewhere shows on the
            // next bind or toggle.
            val audio = isAudioEnabled()
            val subtitles = areSubtitlesEnabled()
            preview.setAudioEnabled(audio)
            preview.setSubtitlesEnabled(subtitles)
            soundButton.setText(if (audio) R.string.sound_on else R.string.sound_off)
            subtitlesButton.setText(if (subtitles) R.string.subtitles_on else R.string.subtitles_off)
        }

        private fun showControls(visible: Boolean) {
            soundButton.visibility = if (visible) View.VISIBLE else View.GONE
            // The subtitles button appears only while playing and only if the item has a subtitle
            // URL.
            subtitlesButton.visibility = if (visible && item?.subtitleUrl != null) View.VISIBLE else View.GONE
        }

        fun activate() {
            // Does nothing if no item is bound. Otherwise it resumes from the saved silent
            // position, or 0 if there is none.
            val id = item?.id ?: return
            preview.setActive(host.getPlaybackRecord(id, true)?.lastPosition ?: 0L, true)
        }

        fun deactivate() = preview.setActive(0L, false)
    }

    private companion object {
        val CHAPTER_DIFF = object : DiffUtil.ItemCallback<CategoryItem>() {
            // Two chapters whose categoryId is null count as the same item.
            override fun areItemsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem.categoryId == newItem.categoryId
            // Rows rebind only when equals sees a change.
            override fun areContentsTheSame(oldItem: CategoryItem, newItem: CategoryItem) = oldItem == newItem
        }
        val ITEM_DIFF = object : DiffUtil.ItemCallback<TheoryItem>() {
            override fun areItemsTheSame(oldItem: TheoryItem, newItem: TheoryItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TheoryItem, newItem: TheoryItem) = oldItem == newItem
        }
    }
}
