package unnamed

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource

/** Makes the player's sources of preview media items, reading through [dataSourceFactory]. */
class PreviewMediaSourceFactory(dataSourceFactory: DataSource.Factory) {
    private val factory = DefaultMediaSourceFactory(dataSourceFactory)

    fun createMediaSource(item: PreviewMediaItem): MediaSource = factory.createMediaSource(item.toMediaItem())
}
