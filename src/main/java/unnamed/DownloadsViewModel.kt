package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.theory.video.model.VideoData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The downloads screen's state, all of it on the device: the videos downloaded from the video
 * screen ([downloads]), grouped into collections by chapter; the search over them; removals, which
 * wait until their undo is no longer offered before the files are deleted.
 */
class DownloadsViewModel(val downloads: VideoDownloads, val connectivity: ConnectivityUtil) : ViewModel() {

    var isSearchEnabled: Boolean = false

    /** The last search query, kept while the screen's view is recreated. */
    var query: String = ""
        private set

    private val videos = MutableStateFlow<List<VideoData>>(emptyList())
    private val pending = MutableStateFlow<List<PendingRemoval>>(emptyList())

    /** True until the downloads have been read once. */
    val loading = MutableStateFlow(true)

    /** The collections, without the downloads whose removal is pending. */
    val groups: StateFlow<List<DownloadGroup>> = combine(videos, pending) { videos, pending ->
        videos.filter { video -> pending.none { it.covers(video) } }
            .groupBy { collectionOf(it) }
            .map { (collectionId, videos) ->
                DownloadGroup(
                    collectionId,
                    collectionId.ifEmpty { App.getApp().getString(R.string.downloads_other_videos) },
                    videos.map { DownloadEntry(it.videoId.orEmpty(), it.videoTitle.orEmpty(), collectionId) }
                        .sortedBy { it.title }
                )
            }
            .sortedBy { it.title }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val searches = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Each query to show the results of. */
    val searchQueries: SharedFlow<String> = searches

    private val opened = MutableSharedFlow<VideoData>(extraBufferCapacity = 1)

    /** The downloads chosen to be played. */
    val openedDownloads: SharedFlow<VideoData> = opened

    private val onDownloadsChanged: () -> Unit = { viewModelScope.launch { loadDownloads() } }

    init {
        downloads.addListener(onDownloadsChanged)
    }

    fun submit(action: DownloadsAction) {
        when (action) {
            is SearchQuery -> {
                query = action.text
                searches.tryEmit(query)
            }
            Restore -> searches.tryEmit(query)
        }
    }

    suspend fun loadDownloads() {
        videos.value = withContext(Dispatchers.IO) { downloads.downloadedVideos() }
        loading.value = false
    }

    /** Takes a whole collection off the list; it is deleted once [commitRemoval] is called for it. */
    fun removeCollection(collectionId: String) {
        pending.value = pending.value + PendingRemoval(collectionId, "")
    }

    /**
     * Takes the download stored under [folderId] off the list: deleted at once without [undoEnabled],
     * otherwise once [commitRemoval] is called for it.
     */
    fun removeFolder(folderId: String, collectionId: String, undoEnabled: Boolean) {
        val removal = PendingRemoval(collectionId, folderId)
        if (undoEnabled) {
            pending.value = pending.value + removal
        } else {
            delete(removal)
        }
    }

    /** Puts the latest removal back on the list. */
    fun undoRemoval() {
        pending.value = pending.value.dropLast(1)
    }

    /** Deletes the downloads of a pending removal; [entryId] names what the user removed, for the log. */
    fun commitRemoval(folderId: String, collectionId: String, entryId: String) {
        val removal = PendingRemoval(collectionId, folderId)
        if (removal !in pending.value) return
        delete(removal)
        pending.value = pending.value - removal
        App.getApp().logger.info(TAG, "removed ${entryId.ifEmpty { collectionId }}")
    }

    /** Chooses a download to play. */
    fun selectDownload(downloadId: String) {
        videos.value.firstOrNull { it.videoId == downloadId }?.let { opened.tryEmit(it) }
    }

    private fun delete(removal: PendingRemoval) {
        val removed = videos.value.filter { removal.covers(it) }
        videos.value = videos.value - removed.toSet()
        removed.forEach { downloads.remove(it.videoId.orEmpty()) }
    }

    private fun PendingRemoval.covers(video: VideoData): Boolean =
        collectionOf(video) == collectionId && (folderId.isEmpty() || video.videoId == folderId)

    override fun onCleared() {
        downloads.removeListener(onDownloadsChanged)
    }

    private companion object {
        const val TAG = "DownloadsViewModel"

        /** A video's collection: its chapter, else its category. */
        fun collectionOf(video: VideoData): String = video.subcategoryName ?: video.categoryName.orEmpty()
    }
}
