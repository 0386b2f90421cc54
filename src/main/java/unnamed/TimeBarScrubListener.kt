package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import androidx.media3.ui.TimeBar

/** Dragging a preview's time bar moves the preview to where the drag ends. */
class TimeBarScrubListener(private val view: InlineVideoPreviewView) : TimeBar.OnScrubListener {

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        if (!canceled) InlineVideoPreviewView.seekTo(view, position)
    }
}
