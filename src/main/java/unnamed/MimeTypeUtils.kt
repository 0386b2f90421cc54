package unnamed

import androidx.media3.common.MimeTypes

object MimeTypeUtils {
    @JvmStatic
    fun normalize(mimeType: String): String? = MimeTypes.normalizeMimeType(mimeType)
}
