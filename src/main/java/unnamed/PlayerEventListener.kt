package unnamed

import air.com.musclemotion.App
import air.com.musclemotion.ui.custom.inline_video_preview.InlineVideoPreviewView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Listens to both players of a preview: the video player's playing state drives the preview's
 * clock, the sound player follows it, subtitle cues reach the view, and an error ends the preview.
 */
class PlayerEventListener(private val view: InlineVideoPreviewView) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.contains(Player.EVENT_IS_PLAYING_CHANGED) && player === view.mainPlayer) {
            if (player.isPlaying) {
                view.isPlaying = true
                view.playStartTimeMs = System.currentTimeMillis()
                view.setProgressVisible(false)
            } else {
                view.saveWatchedTime()
            }
            InlineVideoPreviewView.syncSecondaryPlayback(view, player.isPlaying)
        }
        if (events.contains(Player.EVENT_CUES)) {
            view.subtitleCues.clear()
            view.subtitleCues.addAll(player.currentCues.cues)
            view.updateSubtitles(view.subtitleCues)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        App.getApp().logger.error("InlineVideoPreviewView", "Preview failed: " + view.mediaUrl, error)
        InlineVideoPreviewView.resetToIdle(view)
    }
}
