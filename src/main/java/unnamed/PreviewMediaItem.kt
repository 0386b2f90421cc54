/*
 * Turns the preview's own description of a media item into a media3 MediaItem by copying each part
 * onto one MediaItem.Builder.
 */
package unnamed

import androidx.media3.common.MediaItem

/** A media item as the preview describes it; [toMediaItem] gives the player's form. */
class PreviewMediaItem(
    val mediaId: String,
    val clipping: ClippingProps,
    val localConfig: LocalConfig?,
    val live: LiveProps,
    val metadata: PreviewMetadata,
    val requestInfo: RequestInfo,
) {
    fun toMediaItem(): MediaItem {
        val builder = MediaItem.Builder()
            .setMediaId(mediaId)
            .setClippingConfiguration(clipping.configuration)
            .setLiveConfiguration(live.configuration)
            .setMediaMetadata(metadata.metadata)
            .setRequestMetadata(requestInfo.metadata)
        // The URI, MIME type, cache key, subtitles and image duration are set only when
        // localConfig is present; without it the built item carries only its id, clipping, live
        // settings and metadata, and has no URI.
        localConfig?.let { local ->
            builder.setUri(local.uri)
                .setMimeType(local.mimeType)
                .setCustomCacheKey(local.customCacheKey)
                .setSubtitleConfigurations(local.subtitles.items.map { it.configuration })
                .setImageDurationMs(local.imageDurationMs)
        }
        return builder.build()
    }
}
