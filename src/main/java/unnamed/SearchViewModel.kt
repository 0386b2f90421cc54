package unnamed

import air.com.musclemotion.entities.anatomy.SearchConfig
import air.com.musclemotion.network.api.MuscularApiManager
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * The search over muscles, joints and exercises on the server, optionally narrowed to one topic,
 * and the user's recent searches (kept in the preferences).
 */
class SearchViewModel(
    private val muscularApiManager: MuscularApiManager,
    private val preferences: SharedPreferences,
) : ViewModel() {

    var isResultShown = false
    var isSearchFocused = false
    var pickedTag: Int? = null

    /** The server's search settings; null until they have loaded. */
    var config: SearchConfig? = null
        private set

    val recentSearches = StateHolder(loadRecentSearches())

    /** The items found for the last query; null while there is no query. */
    val searchResult = StateHolder<List<SearchResultItem>?>(null)
    val loading = StateHolder(false)
    val error = StateHolder<ErrorInfo?>(null)
    val pickedTopic = StateHolder<Topic?>(null)

    var searchJob: Job? = null
    var recentJob: Job? = null

    val hasPickedTopic: Boolean get() = pickedTopic.value != null

    init {
        launchJob {
            config = runCatching { withContext(Dispatchers.IO) { muscularApiManager.searchConfig.blockingGet() } }.getOrNull()
        }
    }

    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchJob(block)

    fun findTopic(name: String): Topic? = config?.topics?.firstOrNull { it.name.equals(name, ignoreCase = true) }

    fun selectTopic(topic: Topic) {
        pickedTopic.value = topic
        pickedTag = topic.id
    }

    fun clearTopic() {
        pickedTopic.value = null
        pickedTag = null
    }

    /** Searches [query] within the picked topic; an empty query clears the results. */
    fun updateQuery(query: String) {
        searchJob?.cancel()
        searchJob = if (query.isBlank()) launchTask { clearResults() } else launchTask { search(query.trim()) }
    }

    suspend fun search(query: String) {
        loading.value = true
        try {
            val found = withContext(Dispatchers.IO) { muscularApiManager.search(query, pickedTopic.value?.id).blockingGet() }
            error.value = null
            searchResult.value = found.items
        } catch (e: Exception) {
            error.value = ErrorInfo.from(e)
        } finally {
            loading.value = false
        }
    }

    fun clearResults() {
        error.value = null
        searchResult.value = null
    }

    /** Puts [query] first among the recent searches, keeping as many as the server's settings allow. */
    fun addRecentSearch(query: String) {
        val limit = config?.recentLimit ?: 0
        if (query.isBlank() || limit <= 0) return
        val recent = (listOf(query) + recentSearches.value.filter { it != query }).take(limit)
        preferences.edit().putString(KEY_RECENT, recent.joinToString("\n")).apply()
        recentSearches.value = recent
    }

    private fun loadRecentSearches(): List<String> =
        preferences.getString(KEY_RECENT, null)?.split("\n")?.filter { it.isNotEmpty() }.orEmpty()

    companion object {
        private const val KEY_RECENT = "recent_searches"
    }
}
