package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.network.api.TheoryApiManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The most viewed videos, and the server search over them. */
class MostViewedVideosViewModel(private val theoryApiManager: TheoryApiManager) : ViewModel() {

    /** The videos the list shows. */
    class VideoState {
        internal val list = MutableStateFlow<List<VideoItem>>(emptyList())
        val items: StateFlow<List<VideoItem>> = list
    }

    val videoState = VideoState()

    private val loading = MutableStateFlow(false)
    val isLoading: Flow<Boolean> = loading

    /** Whether the list holds the result of a search rather than all videos. */
    var isQueriedSearch = false
        private set

    var previousSearchedText = ""

    /** The running search; null when none runs. */
    var searchJob: Job? = null

    init {
        loadData()
    }

    fun launchJob(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    fun refresh() = loadData()

    fun loadData() {
        launchJob { load(null) }
    }

    /** Replaces the list with the videos whose title holds [text] (all of them for an empty text). */
    suspend fun searchVideos(text: String) {
        isQueriedSearch = text.isNotEmpty()
        load(text.ifEmpty { null })
        searchJob = null
    }

    private suspend fun load(query: String?) {
        loading.value = true
        try {
            val videos = withContext(Dispatchers.IO) { theoryApiManager.getMostViewed(query).blockingGet() }
            videoState.list.value = videos.map(VideoItem::from)
        } catch (e: Exception) {
            App.getApp().logger.error(TAG, "load($query) -> " + ErrorInfo.from(e).message, e)
        } finally {
            loading.value = false
        }
    }

    private companion object {
        const val TAG = "MostViewedVideosViewModel"
    }
}
