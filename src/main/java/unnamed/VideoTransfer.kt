package unnamed

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The download service's transfer: copies a video from its address into a file. */
class VideoTransfer {

    /** Blocking. Writes to a temporary file first, so a failed transfer leaves no partial video. */
    @Throws(IOException::class)
    fun download(url: String, target: File) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP $code")
            }
            target.parentFile?.mkdirs()
            val partial = File(target.path + ".part")
            connection.inputStream.use { input -> partial.outputStream().use { input.copyTo(it) } }
            if (!partial.renameTo(target)) {
                partial.delete()
                throw IOException("Cannot store ${target.name}")
            }
        } finally {
            connection.disconnect()
        }
    }
}
