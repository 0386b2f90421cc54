package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Searches [query] on the server. */
@Suppress("FunctionName")
fun SearchQueryBlock(viewModel: SearchViewModel, query: String, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.search(query)
}
