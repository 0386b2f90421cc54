/*
 * Handles the search screen's button taps, chosen by id, by changing the fragment's view model,
 * its text field and its views.
 */
package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment

/**
 * The search screen's buttons: back (0), clear the picked topic (1), edit the search from the
 * nothing-found notice (2), the search field (3) and clear the text (4).
 */
class SearchClickListener(private val fragment: SearchFragment, private val id: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // This is null once the fragment's view is gone, and then the steps that change the text
        // do nothing.
        val editText = fragment.binding?.etSearch
        when (id) {
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            1 -> {
                fragment.viewModel.clearTopic()
                // With the topic filter cleared, the current text is searched again.
                fragment.onQueryChanged(SearchFragment.getQuery(fragment))
                SearchFragment.updateClearButton(fragment)
            }
            2 -> {
                editText?.setText("")
                // The focus flag is set before focusSearch, so the view model knows the user is
                // typing when the field takes focus.
                fragment.viewModel.isSearchFocused = true
                fragment.focusSearch()
            }
            3 -> {
                fragment.viewModel.isSearchFocused = true
                fragment.focusSearch()
                // Tapping the field also shows the recent-search group, which the tap-outside
                // handler hides again.
                fragment.setGroupVisible(true)
            }
            4 -> {
                editText?.setText("")
                // The topic is cleared only when one is picked; only in that case is the clear
                // button refreshed here.
                if (fragment.viewModel.hasPickedTopic) {
                    fragment.viewModel.clearTopic()
                    SearchFragment.updateClearButton(fragment)
                }
            }
        }
    }
}
