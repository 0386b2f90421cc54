/*
 * Downloads a video for offline use on each start request, through the downloads store, transfer
 * and reporter of the VideoDownloadingService it casts itself to. The video is recorded and marked
 * DOWNLOADING on the main thread. The transfer then runs on a background thread. Its result is
 * posted back to the main thread, where the state and report are updated and this start is
 * stopped.
 */
package unnamed

import air.com.musclemotion.service.VideoDownloadingService
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of the video download service: each start downloads the video in its intent, one at a
 * time off the main thread, records the outcome and reports it; the service stops when the last
 * started download is done.
 */
abstract class BaseService : Service() {

    /**
     * One worker thread, so downloads run one after another in the order they were started.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val service = this as VideoDownloadingService
        val video = when {
            intent == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(KEY_VIDEO, VideoData::class.java)
            else -> @Suppress("DEPRECATION") intent.getParcelableExtra<VideoData>(KEY_VIDEO)
        }
        val videoId = video?.videoId
        // A start without a video or a video id ends at once and records nothing.
        if (video == null || videoId == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val downloads = service.videoDownloads
        val title = video.videoTitle ?: videoId
        downloads.record(video)
        downloads.update(videoId, VideoDownloads.State.DOWNLOADING)
        executor.execute {
            val result = runCatching {
                val url = video.videoUrl
                // An empty address takes the failure path, so the video ends FAILED with this
                // message.
                if (url.isNullOrEmpty()) throw IOException("No video address")
                service.videoTransfer.download(url, downloads.fileFor(videoId))
            }
            mainHandler.post {
                result.onSuccess {
                    downloads.update(videoId, VideoDownloads.State.DOWNLOADED)
                    service.videoDownloadReporter.reportFinished(title)
                }.onFailure {
                    downloads.update(videoId, VideoDownloads.State.FAILED, it.message)
                    service.videoDownloadReporter.reportFailed(title, it)
                }
                // The service stops only when startId is the latest start: with starts 1 and 2
                // queued, finishing 1 keeps the service alive for 2.
                stopSelf(startId)
            }
        }
        // A killed service is not restarted, so downloads still queued are not redone.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        executor.shutdown()
        super.onDestroy()
    }

    companion object {
        const val KEY_VIDEO = "video_id_key"

        /** Starts downloading the video for offline use. */
        @JvmStatic
        fun start(context: Context, video: VideoData) {
            context.startService(Intent(context, VideoDownloadingService::class.java).putExtra(KEY_VIDEO, video))
        }
    }
}
