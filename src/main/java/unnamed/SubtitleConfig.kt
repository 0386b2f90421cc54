package unnamed

import androidx.media3.common.MediaItem

/** A side-loaded subtitle file of a media item. */
class SubtitleConfig(builder: SubtitleConfigBuilder) {
    val configuration: MediaItem.SubtitleConfiguration = MediaItem.SubtitleConfiguration.Builder(builder.uri)
        .setMimeType(builder.mimeType)
        .setSelectionFlags(builder.selectionFlags)
        .build()
}
