package unnamed

import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView

/** Work a preview posts to itself, one kind per [id]. */
class PostedViewAction(private val view: InlineVideoPreviewView, private val id: Int) : Runnable {

    override fun run() {
        when (id) {
            // The preview's clock: moves the time bar, ends the preview at its limit and keeps the
            // sound player in step, every TICK_MS while the preview runs.
            13 -> {
                if (!view.isPreviewRunning) return
                InlineVideoPreviewView.syncTimeBarPosition(view)
                if (InlineVideoPreviewView.absolutePlaybackPositionOf(view) >= view.previewLimitMs) {
                    view.finishPreview()
                    return
                }
                InlineVideoPreviewView.syncSecondaryPlayback(view, view.isPlaying)
                view.postDelayed(this, TICK_MS)
            }
        }
    }

    private companion object {
        const val TICK_MS = 200L
    }
}
