package unnamed

import androidx.media3.common.MediaMetadata

/** The descriptive metadata of a media item. */
class PreviewMetadata(val metadata: MediaMetadata) {
    companion object {
        @JvmField
        val EMPTY = PreviewMetadata(MediaMetadata.EMPTY)
    }
}
