package air.com.musclemotion.ui.collections

import air.com.musclemotion.network.api.FoldersApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.FolderItem

/**
 * The user's folders as the server last gave them, by collection type, shared by the collection
 * sheets: a folder created or a video saved on one page shows on the others.
 */
class FoldersRepository(private val api: FoldersApiManager) {

    private val foldersByType = MutableStateFlow<Map<String, List<FolderItem>>>(emptyMap())
    private val createdFolders = MutableSharedFlow<FolderItem>(extraBufferCapacity = 1)

    /** Every folder known, by collection type. */
    val all: StateFlow<Map<String, List<FolderItem>>> = foldersByType

    /** Each folder created here. */
    val created: SharedFlow<FolderItem> = createdFolders

    fun folders(type: String): Flow<List<FolderItem>> = foldersByType.map { it[type].orEmpty() }

    suspend fun load(type: String) {
        val folders = withContext(Dispatchers.IO) { api.getFolders(type).blockingGet() }
        foldersByType.value = foldersByType.value + (type to folders)
    }

    suspend fun create(name: String, type: String): FolderItem {
        val folder = withContext(Dispatchers.IO) { api.createFolder(name, type).blockingGet() }
        foldersByType.value = foldersByType.value + (type to foldersByType.value[type].orEmpty() + folder)
        createdFolders.emit(folder)
        return folder
    }

    suspend fun addVideo(folderId: String, videoId: String, itemId: String, chapter: String, section: String): FolderItem {
        val folder = withContext(Dispatchers.IO) { api.addVideo(folderId, videoId, itemId, chapter, section).blockingGet() }
        foldersByType.value = foldersByType.value + (folder.type to foldersByType.value[folder.type].orEmpty().map {
            if (it.id == folder.id) folder else it
        })
        return folder
    }

    /** Whether a folder known holds the video. */
    fun isSaved(videoId: String): Boolean = foldersByType.value.values.any { folders -> folders.any { videoId in it.videoIds } }
}
