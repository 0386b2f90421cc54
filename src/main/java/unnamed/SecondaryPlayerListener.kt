package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline

/** Listens to a preview's sound player: once its length is known the sound is ready and the preview may start. */
class SecondaryPlayerListener(private val view: InlineVideoPreviewView) : Player.Listener {

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        val duration = view.secondaryPlayer?.duration ?: return
        if (duration == C.TIME_UNSET || view.subtitleDurationMs != C.TIME_UNSET) return
        view.subtitleDurationMs = duration
        view.secondaryReady = true
        view.notifyPlaybackState()
        view.startPlaybackIfReady()
    }
}
