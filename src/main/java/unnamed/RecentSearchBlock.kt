package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

/** Keeps a submitted query among the recent searches (id 3); another one may be kept once this is done. */
@Suppress("FunctionName")
fun RecentSearchBlock(viewModel: SearchViewModel, query: String, pickedTag: String, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        3 -> {
            // Lets the caller keep this job before it ends.
            yield()
            viewModel.addRecentSearch(query)
            viewModel.recentJob = null
        }
    }
}
