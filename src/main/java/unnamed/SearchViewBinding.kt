/*
 * Holds the search field and its clear icon, both found under one root view. bind looks each up by
 * id and builds the holder from them. The extra getters all return one of those same two views.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.view.View
import android.widget.EditText
import android.widget.ImageView

/** The views of layout_search_view: the search field and its clear icon. */
class SearchViewBinding(val root: View, val etSearch: EditText, val ivClear: ImageView) {

    /**
     * Each of these getters returns the same EditText or ImageView instance that the holder was
     * built with.
     */
    val searchTextBox: EditText get() = etSearch

    val searchIcon: ImageView get() = ivClear

    val searchText: EditText get() = etSearch

    val searchEditText: EditText get() = etSearch

    val clearIcon: ImageView get() = ivClear

    companion object {
        @JvmStatic
        fun bind(view: View): SearchViewBinding {
            // A missing view goes to ErrorReporter.fail, with that view's resource name in the
            // message.
            val etSearch = ViewFinder.findChildViewById(R.id.et_search, view) as EditText?
                ?: ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.et_search))
            val ivClear = ViewFinder.findChildViewById(R.id.iv_clear, view) as ImageView?
                ?: ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_clear))
            return SearchViewBinding(view, etSearch, ivClear)
        }
    }
}
