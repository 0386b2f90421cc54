package unnamed

/** A collection of the downloads list: the downloaded videos of one chapter, titled by it. */
data class DownloadGroup(val id: String, val title: String, val entries: List<DownloadEntry>)
