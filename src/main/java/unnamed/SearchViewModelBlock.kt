package unnamed

import kotlinx.coroutines.CoroutineScope

/** An emptied query (id 1): the results are cleared. */
@Suppress("FunctionName")
fun SearchViewModelBlock(viewModel: SearchViewModel, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        1 -> viewModel.clearResults()
    }
}
