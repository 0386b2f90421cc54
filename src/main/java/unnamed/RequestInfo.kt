package unnamed

import androidx.media3.common.MediaItem

/** The request metadata of a media item. */
class RequestInfo(val metadata: MediaItem.RequestMetadata) {
    companion object {
        @JvmField
        val EMPTY = RequestInfo(MediaItem.RequestMetadata.EMPTY)
    }
}
