package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The downloads view model's work on one download, one per [id]. */
@Suppress("FunctionName")
fun ViewModelStringTask(
    viewModel: DownloadsViewModel,
    value: String,
    continuation: Continuation<*>?,
    id: Int
): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Plays the download.
        23 -> viewModel.selectDownload(value)
    }
}
