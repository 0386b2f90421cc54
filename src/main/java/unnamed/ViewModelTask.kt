package unnamed

import kotlinx.coroutines.CoroutineScope

/** Work a screen starts in its view model's scope, one per [id]. */
@Suppress("FunctionName")
fun ViewModelTask(viewModel: Any, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // Muscular overview: loads the muscle.
        20 -> (viewModel as MuscularOverviewViewModel).load()
        // Downloads: reads the downloaded videos.
        8 -> (viewModel as DownloadsViewModel).loadDownloads()
        // A new sign-up view starts without the error an earlier view showed.
        26 -> (viewModel as SignUpViewModel).clearError()
    }
}
