package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import androidx.fragment.app.Fragment

/** Taps on search results, one screen per [id]: 1 is the downloads search, whose results play. */
class SearchResultListener(private val fragment: Fragment, private val id: Int) : SearchItemListener {

    override fun onSearchResultClicked(entry: DownloadEntry) {
        when (id) {
            1 -> (fragment as DownloadsOfflineFragment).selectDownload(entry.id)
        }
    }
}
