package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView

/** Work a preview runs after a delay, one kind per [id]. */
class DelayedViewAction(private val view: InlineVideoPreviewView, private val id: Int) : Runnable {

    override fun run() {
        when (id) {
            // Some time after the preview was asked to start: the spinner shows only if it still
            // has not started playing.
            20 -> view.setProgressVisible(view.isActive && !view.isPlaying)
        }
    }
}
