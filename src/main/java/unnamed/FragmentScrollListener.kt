/*
 * A scroll listener for the search screen: once the list built with id 1 starts being dragged, the
 * search field's keyboard is hidden.
 */
package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import androidx.recyclerview.widget.RecyclerView

/** Scrolling the search results (id 1) hides the keyboard. */
class FragmentScrollListener(private val fragment: SearchFragment, private val id: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the start of a drag counts, so flings and settling do nothing, and so do other ids.
        if (id == 1 && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.binding?.etSearch?.let { hideKeyboard(it) }
        }
    }
}
