package unnamed

import kotlinx.coroutines.CoroutineScope

/** The downloads view model's work on a collection, one per [id]. */
@Suppress("FunctionName")
fun DownloadsViewModelTask(
    viewModel: DownloadsViewModel,
    collectionId: String,
    id: Int
): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Removes a whole collection.
        0 -> viewModel.removeCollection(collectionId)
    }
}
