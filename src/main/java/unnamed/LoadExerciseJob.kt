package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the exercise of the details screen. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LoadExerciseJob(viewModel: ExerciseDetailsViewModel, continuation: Any?, id: Int): suspend CoroutineScope.() -> Unit = {
    viewModel.load()
}
