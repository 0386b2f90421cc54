package unnamed

import kotlinx.coroutines.CoroutineScope

/** Enters or leaves the fullscreen player. */
@Suppress("FunctionName")
fun FullscreenUpdateJob(viewModel: ExerciseDetailsViewModel, enter: Boolean): suspend CoroutineScope.() -> Unit = {
    viewModel.fullscreenMode.flow.value = enter
}
