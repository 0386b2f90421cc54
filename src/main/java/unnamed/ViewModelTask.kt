package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work a screen starts in its view model's scope, one per [id]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ViewModelTask(viewModel: ViewModel, continuation: Continuation<Unit>?, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        // A new sign-up view starts without the error an earlier view showed.
        26 -> (viewModel as SignUpViewModel).clearError()
    }
}
