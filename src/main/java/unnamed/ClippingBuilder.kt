package unnamed

import androidx.media3.common.MediaItem

/** The clipping of a media item being built: none (the whole clip). */
class ClippingBuilder {
    val builder = MediaItem.ClippingConfiguration.Builder()
}
