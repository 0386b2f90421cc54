package unnamed

import android.net.Uri

/** Where a media item's data is: its address, type, subtitle files and (for images) display time. */
class LocalConfig(
    val uri: Uri,
    val mimeType: String?,
    val drm: DrmBuilder?,
    val streamKeys: List<*>,
    val customCacheKey: String?,
    val subtitles: ImmutableItems,
    val imageDurationMs: Long,
)
