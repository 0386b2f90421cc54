package unnamed

import android.content.Context
import java.io.File

/**
 * The downloaded videos: one file per video under the app's files, and the state of each download
 * started in this run. Listeners hear of every change (on the main thread).
 */
class DependencyC(context: Context) {

    enum class State { DOWNLOADING, DOWNLOADED, FAILED }

    private val directory = File(context.filesDir, "videos")
    private val states = HashMap<String, State>()
    private val errors = HashMap<String, String?>()
    private val listeners = LinkedHashSet<() -> Unit>()

    fun fileFor(videoId: String): File = File(directory, "$videoId.mp4")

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
