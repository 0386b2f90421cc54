package unnamed

import android.net.Uri

/** A side-loaded subtitle file being described: its address, type and selection flags. */
class SubtitleConfigBuilder(val uri: Uri) {
    @JvmField
    var mimeType: String? = null

    @JvmField
    var selectionFlags: Int = 0
}
