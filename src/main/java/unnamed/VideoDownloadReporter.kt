package unnamed

import air.com.musclemotion.anatomy.R
import android.content.Context
import android.widget.Toast

/** The download service's reports: a message to the user and a line in the app log. */
class VideoDownloadReporter(private val context: Context, private val logger: Logger) {

    fun reportFinished(title: String) {
        logger.info(TAG, "downloaded: $title")
        Toast.makeText(context, context.getString(R.string.download_finished, title), Toast.LENGTH_SHORT).show()
    }

    fun reportFailed(title: String, error: Throwable) {
        logger.error(TAG, "download failed: $title", error)
        Toast.makeText(context, context.getString(R.string.download_failed, title, error.message), Toast.LENGTH_LONG).show()
    }

    private companion object {
        const val TAG = "VideoDownloadingService"
    }
}
