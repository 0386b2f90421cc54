package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The search screen's work: the recent searches fill their list (id 0, with the fragment and the
 * list's adapter); a submitted query is reported (id 1, with the fragment and the query); a letter
 * picked in the alphabet index is reported (id 2, with the view model and the letter).
 */
@Suppress("FunctionName")
fun SearchCoroutineBlock(owner: Any, arg: Any, id: Int): suspend CoroutineScope.() -> Unit = {
    when (id) {
        0 -> {
            val fragment = owner as SearchFragment
            fragment.viewModel.recentSearches.state.collect { recent ->
                (arg as StringListAdapter).submitList(recent)
                fragment.setGroupVisible(fragment.viewModel.isSearchFocused)
            }
        }
        1 -> AnalyticsLogger.logEvent("Search", arg as String)
        2 -> AnalyticsLogger.logEvent("Search Letter", arg as String)
    }
}
