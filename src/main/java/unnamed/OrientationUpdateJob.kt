package unnamed

import kotlinx.coroutines.CoroutineScope

/** Asks for an orientation: 1 landscape, -1 portrait. */
@Suppress("FunctionName")
fun OrientationUpdateJob(viewModel: ExerciseDetailsViewModel, value: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.requestedOrientation.flow.value = value
}
