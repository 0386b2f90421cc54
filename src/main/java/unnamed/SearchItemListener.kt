package unnamed

/** A tap on a search result of the downloads list. */
interface SearchItemListener {
    fun onSearchResultClicked(entry: DownloadEntry)
}
