package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The view models' start-up work, one per [id]. */
@Suppress("FunctionName")
fun ViewModelTask(viewModel: Any, continuation: Continuation<*>?, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Muscular overview: loads the muscle.
        20 -> (viewModel as MuscularOverviewViewModel).load()
        // Downloads: reads the downloaded videos.
        8 -> (viewModel as DownloadsViewModel).loadDownloads()
    }
}
