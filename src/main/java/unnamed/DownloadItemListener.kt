package unnamed

/** The taps on the downloads list: open a video, remove one, remove a whole collection. */
interface DownloadItemListener {
    fun onDownloadClicked(entry: DownloadEntry)
    fun onRemoveDownload(entry: DownloadEntry)
    fun onRemoveCollection(group: DownloadGroup)
}
