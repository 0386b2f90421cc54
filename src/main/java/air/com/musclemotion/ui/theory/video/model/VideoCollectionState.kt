/*
 * Records whether a video is saved to a collection and whether it is downloaded; both default to
 * false.
 */
package air.com.musclemotion.ui.theory.video.model

data class VideoCollectionState(
    val isSavedToCollection: Boolean = false,
    val isDownloaded: Boolean = false
)
