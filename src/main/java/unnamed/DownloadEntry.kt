package unnamed

/** One downloaded video of the downloads list: [id] is the video's id, which its files are stored under. */
data class DownloadEntry(val id: String, val title: String, val collectionId: String)
