package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import android.view.View
import androidx.fragment.app.Fragment

/** The downloads screen's buttons, one per [id]: 0 clears the search, 1 leaves it, 2 undoes a removal. */
class DownloadsClickListener(private val fragment: Fragment, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val downloads = fragment as DownloadsOfflineFragment
        when (id) {
            0 -> downloads.binding?.searchBar?.searchEditText?.setText("")
            1 -> cancelSearch(downloads)
            2 -> downloads.viewModel.undoRemoval()
        }
    }

    companion object {
        /** Leaves search: the field is emptied and the downloads list comes back. */
        @JvmStatic
        fun cancelSearch(fragment: DownloadsOfflineFragment) {
            fragment.viewModel.isSearchEnabled = false
            fragment.binding?.searchBar?.searchEditText?.apply {
                setText("")
                clearFocus()
            }
            fragment.binding?.cancelButton?.visibility = View.GONE
            fragment.binding?.recyclerView?.adapter = fragment.downloadsAdapter
            fragment.hideKeyboard()
        }
    }
}
