package unnamed

import air.com.musclemotion.ui.offline.DownloadsOfflineFragment
import androidx.fragment.app.Fragment

/** A list's taps handed to its screen, one screen per [id]: 3 is the downloads list. */
class FragmentItemListener(private val fragment: Fragment, private val id: Int) : DownloadItemListener {

    override fun onDownloadClicked(entry: DownloadEntry) {
        when (id) {
            3 -> (fragment as DownloadsOfflineFragment).selectDownload(entry.id)
        }
    }

    /** A single download is removed by the name its files are stored under, its video id. */
    override fun onRemoveDownload(entry: DownloadEntry) {
        when (id) {
            3 -> (fragment as DownloadsOfflineFragment).removeDownloads(entry.collectionId, entry.id, entry.id, true)
        }
    }

    override fun onRemoveCollection(group: DownloadGroup) {
        when (id) {
            3 -> (fragment as DownloadsOfflineFragment).removeDownloads(group.id, "", "", true)
        }
    }
}
