/*
 * Handles the keyboard's search action on the search screen by starting a search job with the
 * current text and the picked tag.
 */
package unnamed

import air.com.musclemotion.ui.search.SearchFragment
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** The keyboard's search key (id 12): the query is submitted and the keyboard hidden. */
class EditorActionCallback(private val fragment: SearchFragment, private val id: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false lets the field's default handling run. An empty query still hides the
        // keyboard and consumes the action.
        if (id != 12 || actionId != EditorInfo.IME_ACTION_SEARCH) return false
        val query = SearchFragment.getQuery(fragment)
        if (query.isNotEmpty()) {
            SearchFragment.startJob(fragment, query, fragment.viewModel.pickedTag.toString())
        }
        hideKeyboard(v)
        return true
    }
}
