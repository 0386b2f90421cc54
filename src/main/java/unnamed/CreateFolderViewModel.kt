package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.collections.FoldersRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/** The create-folder page: makes a folder of the page's collection type on the server. */
class CreateFolderViewModel : ViewModel() {

    private val repository: FoldersRepository = App.getApp().appComponent.provide(FoldersRepository::class.java)

    /** The collection type the folder is made in, e.g. "type_saved". */
    var type: String = "type_saved"

    /** The name typed, kept while the page's view is recreated. */
    var name: String = ""

    private val created = MutableSharedFlow<FolderItem>(extraBufferCapacity = 1)

    /** Each folder made here. */
    val createFolderResult: SharedFlow<FolderItem> = created

    /** No screen opens this page on an existing folder, so no folder is ever renamed from it. */
    val editFolderResult: Flow<FolderItem> = emptyFlow()

    /** Runs the block in this model's scope; a failure is logged and the page stays open. */
    fun wrapInCoroutine(block: suspend () -> Unit) {
        launchSafely(block)
    }

    suspend fun saveFolder(title: String) {
        created.emit(repository.create(title, type))
    }
}
