package unnamed

import kotlinx.coroutines.CoroutineScope

/** The downloads view model's work on one download of a collection, one per [id]. */
@Suppress("FunctionName")
fun ViewModelFolderTask(
    viewModel: DownloadsViewModel,
    folderId: String,
    collectionId: String,
    undoEnabled: Boolean,
    id: Int
): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Removes the download stored under folderId.
        2 -> viewModel.removeFolder(folderId, collectionId, undoEnabled)
    }
}
