package unnamed

/** Shows the results of the kept search query again, for a view created anew. */
object Restore : DownloadsAction
