package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.network.api.TheoryApiManager
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The theory feed: the chapters of [section] (all sections when it is null), each filled with its
 * preview items once its section has loaded.
 */
class TheoryViewModel(
    savedStateHandle: SavedStateHandle,
    private val theoryApiManager: TheoryApiManager,
    val videoPreferences: VideoPreferences,
) : ViewModel() {

    /** The section the screen was opened for, or null for the Theory tab. */
    val section: String? = savedStateHandle["section"]

    /** Opened from another screen rather than as the Theory tab. */
    val isNested: Boolean = savedStateHandle["isNested"] ?: false

    var scrollState: Bundle? = null

    /** The running load of a section's previews; null when none runs. */
    var videoJob: Job? = null

    private val loading = MutableStateFlow(false)
    val showLoadingIndicatorFlow: Flow<Boolean> = loading

    private val data = MutableStateFlow<List<CategoryItem>>(emptyList())
    val dataFlow: Flow<List<CategoryItem>> = data

    private var chaptersJob: Job? = null

    init {
        refresh()
    }

    fun launchJob(block: suspend () -> Unit): Job = viewModelScope.launch { block() }

    /** Loads the chapters again; their previews load again as their rows are shown. */
    fun refresh() {
        chaptersJob?.cancel()
        chaptersJob = launchJob {
            loading.value = true
            try {
                val chapters = withContext(Dispatchers.IO) { theoryApiManager.getChapters(section).blockingGet() }
                data.value = chapters.map { CategoryItem(it.id, it.name, it.type, it.section) }
            } catch (e: Exception) {
                App.getApp().logger.error(TAG, "refresh() -> " + ErrorInfo.from(e).message, e)
            } finally {
                loading.value = false
            }
        }
    }

    /**
     * Fills the chapters of [section] with their previews; then, if chapters of another section are
     * still waiting, loads that section in turn.
     */
    suspend fun loadVideo(section: String) {
        try {
            val previews = withContext(Dispatchers.IO) { theoryApiManager.getPreviews(section).blockingGet() }
            val byChapter = previews.associate { it.chapterId to it.items }
            data.value = data.value.map { chapter -> byChapter[chapter.categoryId]?.let { chapter.copy(previews = it) } ?: chapter }
            videoJob = null
            data.value.firstOrNull { it.previews == null && it.section != section }?.let { next ->
                videoJob = launchJob { loadVideo(next.section) }
            }
        } catch (e: Exception) {
            videoJob = null
            App.getApp().logger.error(TAG, "loadVideo($section) -> " + ErrorInfo.from(e).message, e)
        }
    }

    /** An item was unlocked: the lock marks change, so the feed loads again. */
    fun onLockedItemResult(result: Bundle) = refresh()

    fun getAudioEnabledForVideoPreview(): Boolean = !videoPreferences.isMuted()

    fun setAudioEnabledForVideoPreview(enabled: Boolean) = videoPreferences.setMuted(!enabled)

    fun getSubtitlesEnabledForVideoPreview(): Boolean = videoPreferences.areSubtitlesEnabled()

    fun setSubtitlesEnabledForVideoPreview(enabled: Boolean) = videoPreferences.setSubtitlesEnabled(enabled)

    private companion object {
        const val TAG = "TheoryViewModel"
    }
}
