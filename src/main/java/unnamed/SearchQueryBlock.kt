package unnamed

import kotlinx.coroutines.CoroutineScope

/** Searches [query] on the server. */
@Suppress("FunctionName")
fun SearchQueryBlock(viewModel: SearchViewModel, query: String): suspend CoroutineScope.() -> Unit = {
    viewModel.search(query)
}
