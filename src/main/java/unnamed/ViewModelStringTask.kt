package unnamed

import kotlinx.coroutines.CoroutineScope

/** The downloads view model's work on one download, one per [id]. */
@Suppress("FunctionName")
fun ViewModelStringTask(
    viewModel: DownloadsViewModel,
    value: String,
    id: Int
): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Plays the download.
        23 -> viewModel.selectDownload(value)
    }
}
