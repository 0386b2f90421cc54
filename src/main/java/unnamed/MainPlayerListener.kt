package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import com.google.android.material.imageview.ShapeableImageView

/**
 * Listens to a preview's video player: once its length is known the preview starts and its host
 * hears so; its first frame fades the thumbnail out.
 */
class MainPlayerListener(private val view: InlineVideoPreviewView) : Player.Listener {

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        val duration = view.mainPlayer?.duration ?: return
        if (duration == C.TIME_UNSET || view.videoDurationMs != C.TIME_UNSET) return
        view.videoDurationMs = duration
        view.startPlaybackIfReady()
        view.notifyPlaybackState()
    }

    override fun onRenderedFirstFrame() {
        (view.views.fourth as ShapeableImageView).animate().alpha(0f).setDuration(FADE_MS).start()
    }

    private companion object {
        const val FADE_MS = 300L
    }
}
