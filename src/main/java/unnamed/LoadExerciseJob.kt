package unnamed

import kotlinx.coroutines.CoroutineScope

/** Loads the exercise of the details screen. */
@Suppress("FunctionName")
fun LoadExerciseJob(viewModel: ExerciseDetailsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.load()
}
