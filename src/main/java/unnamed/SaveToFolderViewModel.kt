package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.collections.FoldersRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The save-to-folder page: the user's folders of the page's collection type, the one chosen, and
 * saving the page's video into it. A folder created meanwhile becomes the chosen one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SaveToFolderViewModel : ViewModel() {

    private val repository: FoldersRepository = App.getApp().appComponent.provide(FoldersRepository::class.java)

    private val typeFlow = MutableStateFlow("type_saved")
    private val selection = MutableStateFlow("")
    private val results = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The collection type whose folders are listed, e.g. "type_saved". */
    var type: String
        get() = typeFlow.value
        set(value) {
            typeFlow.value = value
        }

    /** The search text, kept while the page's view is recreated. */
    var query: String = ""

    /** The folders, the chosen one marked. */
    val folders: StateFlow<List<FolderItem>> =
        combine(typeFlow.flatMapLatest { repository.folders(it) }, selection) { folders, selected ->
            folders.map { it.copy(isSelected = it.id == selected) }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chosen folder's id, each time the choice changes ("" for none). */
    val selectedFolders: StateFlow<String> = selection

    val selectedFolderId: String
        get() = selection.value

    /** The message of each save made. */
    val addVideoToFolderResult: SharedFlow<String> = results

    init {
        viewModelScope.launch {
            repository.created.collect { folder -> if (folder.type == type) selection.value = folder.id }
        }
    }

    fun selectFolder(folderId: String) {
        selection.value = folderId
    }

    fun launchRequest(block: suspend () -> Unit) = wrapInCoroutine(block)

    /** Runs the block in this model's scope; a failure is logged. */
    fun wrapInCoroutine(block: suspend () -> Unit) {
        launchSafely(block)
    }

    suspend fun loadFolders() {
        repository.load(type)
    }

    suspend fun saveToFolder(videoId: String, itemId: String, chapter: String, section: String) {
        val folder = repository.addVideo(selectedFolderId, videoId, itemId, chapter, section)
        results.emit(App.getApp().getString(R.string.saved_to_folder, folder.name))
    }
}
