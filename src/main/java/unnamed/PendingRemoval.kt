package unnamed

/**
 * Downloads taken off the list but not deleted yet, while their removal can still be undone: a
 * whole collection when [folderId] is empty, otherwise the download stored under [folderId].
 */
data class PendingRemoval(val collectionId: String, val folderId: String)
