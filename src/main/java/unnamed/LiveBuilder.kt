package unnamed

import androidx.media3.common.MediaItem

/** The live settings of a media item being built: the defaults. */
class LiveBuilder {
    val builder = MediaItem.LiveConfiguration.Builder()
}
