package air.com.musclemotion.ui.anatomy

import air.com.musclemotion.entities.anatomy.AnatomyArea
import air.com.musclemotion.network.api.MuscularApiManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import unnamed.AnalyticsSource
import unnamed.AnatomyMode
import unnamed.EntryPoint
import unnamed.ErrorInfo
import unnamed.StateHolder
import unnamed.launchJob

/**
 * The anatomy screen: the layer of the model shown and its named areas from the server, and how
 * the screen was opened (the anatomy graph's arguments).
 */
class AnatomyViewModel(
    savedStateHandle: SavedStateHandle,
    private val muscularApiManager: MuscularApiManager,
) : ViewModel() {

    val entryPoint: EntryPoint = savedStateHandle[KEY_ENTRY_POINT] ?: EntryPoint.INTERNAL
    val isOpenedFromVideoPreview: Boolean = savedStateHandle[KEY_OPENED_FROM_VIDEO_PREVIEW] ?: false

    /** The item to open once, when the screen first shows. */
    var pendingItemId: String? = savedStateHandle[KEY_SELECTED_ITEM_ID]

    /** Where analytics says this visit came from; set when the screen is created. */
    var source: AnalyticsSource = AnalyticsSource.ANATOMY_3D_MODEL

    val mode = StateHolder(savedStateHandle.get<AnatomyMode>(KEY_INITIAL_MODE) ?: AnatomyMode.MUSCLES)
    val areas = StateHolder<List<AnatomyArea>>(emptyList())
    val error = StateHolder<ErrorInfo?>(null)

    private var modelJob: Job? = null

    init {
        loadModel()
    }

    fun setMode(newMode: AnatomyMode) {
        if (newMode == mode.value) return
        mode.value = newMode
        loadModel()
    }

    private fun loadModel() {
        modelJob?.cancel()
        modelJob = launchJob {
            try {
                val model = withContext(Dispatchers.IO) { muscularApiManager.getModel(mode.value).blockingGet() }
                error.value = null
                areas.value = model.areas
            } catch (e: Exception) {
                error.value = ErrorInfo.from(e)
            }
        }
    }

    /** The anatomy item with [id], from the loaded layer or else from the server; null when there is none. */
    suspend fun findItem(id: String): AnatomyArea? = areas.value.firstOrNull { it.id == id }
        ?: try {
            withContext(Dispatchers.IO) { muscularApiManager.getItem(id).blockingGet() }
        } catch (e: Exception) {
            error.value = ErrorInfo.from(e)
            null
        }

    companion object {
        const val KEY_SELECTED_ITEM_ID = "selected_item_id"
        const val KEY_OPENED_FROM_VIDEO_PREVIEW = "isOpenedFromVideoPreview"
        const val KEY_INITIAL_MODE = "initial_mode_arg"
        const val KEY_ENTRY_POINT = "fragment_entry_point_arg"
    }
}
