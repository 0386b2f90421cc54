package unnamed

import kotlinx.coroutines.CoroutineScope

/** Enters or leaves the fullscreen player. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FullscreenUpdateJob(viewModel: ExerciseDetailsViewModel, enter: Boolean, continuation: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.fullscreenMode.flow.value = enter
}
