package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An emptied query (id 1): the results are cleared. */
@Suppress("FunctionName")
fun SearchViewModelBlock(viewModel: SearchViewModel, continuation: Continuation<*>?, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        1 -> viewModel.clearResults()
    }
}
