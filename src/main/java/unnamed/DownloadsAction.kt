package unnamed

/** What the downloads screen asks of its view model's search. */
sealed interface DownloadsAction
