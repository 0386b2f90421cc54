/*
 * Returns a coroutine body chosen by id for the caller to launch. Id 1 only sets a tap listener
 * and then finishes. Ids 0, 2 and 3 keep collecting view-model state for as long as their
 * coroutine lives. Ids 0 and 2 both read searchResult, one for the result list and the other for
 * the letter index.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import air.com.musclemotion.ui.custom.AnatomySearchBackground
import air.com.musclemotion.ui.search.SearchFragment
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The search screen's views following its state: a tap on the background behind the field and
 * the results ends the typing (id 1); the results, or the nothing-found notice (id 2); the
 * alphabet index of the results' first letters (id 0); the picked topic, the progress and errors (id 3).
 */
@Suppress("FunctionName")
fun SearchFragmentBlock(fragment: SearchFragment, id: Int): suspend CoroutineScope.() -> Unit = {
    val viewModel = fragment.viewModel
    when (id) {
        // The tap clears the focus flag and hides the recent-search group, undoing what tapping
        // the field does.
        1 -> fragment.view?.findViewById<AnatomySearchBackground>(R.id.search_background)?.onTapOutside = {
            fragment.binding?.etSearch?.let { hideKeyboard(it) }
            viewModel.isSearchFocused = false
            fragment.setGroupVisible(false)
        }
        2 -> viewModel.searchResult.state.collect { result ->
            fragment.searchAdapter.differ.submit(result.orEmpty())
            // A null result means no search has run yet, and an empty list means the search found
            // nothing. So null hides both the list and the notice, an empty list shows only the
            // notice, and a non-empty list shows only the results.
            viewModel.isResultShown = result != null
            fragment.binding?.let { binding ->
                binding.rvSearchItems.visibility = if (result.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.notFoundedLayoutPlaceholder.visibility = if (result != null && result.isEmpty()) View.VISIBLE else View.GONE
            }
            // The title is reset on each result because the error collector in id 3 writes error
            // messages into this same text view.
            fragment.view?.findViewById<TextView>(R.id.tv_placeholder_title)?.setText(R.string.nothing_found)
            fragment.setGroupVisible(viewModel.isSearchFocused)
        }
        0 -> viewModel.searchResult.state.collect { result ->
            val letters = result.orEmpty().mapNotNull { it.title?.trim()?.firstOrNull()?.toString() }.distinct()
            fragment.recentAdapter.submitList(letters)
            fragment.binding?.rvAlphabet?.visibility = if (letters.isEmpty()) View.GONE else View.VISIBLE
        }
        3 -> {
            // Loading and error are collected in child coroutines so that the pickedTopic
            // collection below can occupy this one; cancelling it stops all three.
            launch {
                viewModel.loading.state.collect { loading ->
                    fragment.binding?.searchProgress?.visibility = if (loading) View.VISIBLE else View.GONE
                }
            }
            launch {
                viewModel.error.state.collect { error ->
                    if (error != null) {
                        fragment.view?.findViewById<TextView>(R.id.tv_placeholder_title)?.text = error.message
                        fragment.binding?.notFoundedLayoutPlaceholder?.visibility = View.VISIBLE
                    }
                }
            }
            viewModel.pickedTopic.state.collect { topic ->
                fragment.binding?.let { binding ->
                    binding.cardTopic.visibility = if (topic == null) View.GONE else View.VISIBLE
                    binding.tvPickedTopicName.text = topic?.name
                }
                // Refreshed after every topic change, just as the click handlers do after clearing
                // the topic.
                SearchFragment.updateClearButton(fragment)
            }
        }
    }
}
