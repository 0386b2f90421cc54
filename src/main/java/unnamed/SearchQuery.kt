package unnamed

/** The search field's text, to search the downloads for. */
data class SearchQuery(val text: String) : DownloadsAction
