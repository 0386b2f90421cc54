package unnamed

import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
import com.google.gson.Gson
import java.io.File

/**
 * The downloaded videos: one file per video under the app's files, with a record of the video
 * beside it, and the state of each download started in this run. Listeners hear of every change
 * (on the main thread).
 */
class VideoDownloads(context: Context) {

    enum class State { DOWNLOADING, DOWNLOADED, FAILED }

    private val directory = File(context.filesDir, "videos")
    private val states = HashMap<String, State>()
    private val errors = HashMap<String, String?>()
    private val listeners = LinkedHashSet<() -> Unit>()
    private val gson = Gson()

    fun fileFor(videoId: String): File = File(directory, "$videoId.mp4")

    private fun recordFor(videoId: String): File = File(directory, "$videoId.json")

    /** Keeps what the video screen knew of a video being downloaded, to list and play it offline. */
    fun record(video: VideoData) {
        val videoId = video.videoId ?: return
        directory.mkdirs()
        recordFor(videoId).writeText(gson.toJson(video))
    }

    /** Blocking: the recorded videos whose download is complete. */
    fun downloadedVideos(): List<VideoData> =
        directory.listFiles { file -> file.name.endsWith(".json") }.orEmpty()
            .mapNotNull { gson.fromJson(it.readText(), VideoData::class.java) }
            .filter { downloadedFile(it.videoId) != null }

    /** Deletes a video's download: its file and its record. */
    fun remove(videoId: String) {
        fileFor(videoId).delete()
        recordFor(videoId).delete()
        states.remove(videoId)
        errors.remove(videoId)
        listeners.toList().forEach { it() }
    }

    /** The stored file of a downloaded video, or null. */
    fun downloadedFile(videoId: String?): File? = videoId?.let(::fileFor)?.takeIf { it.isFile }

    fun stateOf(videoId: String): State? =
        states[videoId] ?: if (fileFor(videoId).isFile) State.DOWNLOADED else null

    fun errorOf(videoId: String): String? = errors[videoId]

    fun update(videoId: String, state: State, error: String? = null) {
        states[videoId] = state
        errors[videoId] = error
        listeners.toList().forEach { it() }
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
