package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment

/** Touches on the downloads screen's views, one per [id]: 0 is the search field, whose first tap starts a search. */
class DownloadsTouchListener(private val fragment: Fragment, private val id: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (id) {
            0 -> if (event.action == MotionEvent.ACTION_UP) startSearch(fragment as DownloadsOfflineFragment)
        }
        // The field still takes the touch (focus, cursor).
        return false
    }

    private fun startSearch(fragment: DownloadsOfflineFragment) {
        if (fragment.viewModel.isSearchEnabled) return
        fragment.viewModel.isSearchEnabled = true
        fragment.binding?.cancelButton?.visibility = View.VISIBLE
        fragment.binding?.recyclerView?.adapter = fragment.searchAdapter
        fragment.viewModel.submit(SearchQuery(fragment.binding?.searchBar?.searchEditText?.text.toString()))
    }
}
