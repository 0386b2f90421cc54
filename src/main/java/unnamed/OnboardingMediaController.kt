/*
 * Builds one ExoPlayer for the raw onboarding clip, looping and silent; pages attach to it and
 * resume it, and its owner must call release.
 */
package unnamed

import air.com.musclemotion.anatomy.R
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** The looping, muted clip the onboarding pages show; one player serves every page. */
class OnboardingMediaController(context: Context) {

    val player: ExoPlayer = ExoPlayer.Builder(context).build().apply {
        setMediaItem(
            MediaItem.fromUri(
                Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).path(R.raw.mm_video.toString()).build()
            )
        )
        repeatMode = Player.REPEAT_MODE_ALL
        volume = 0f
        // Buffering starts here, but playback waits until setPaused(false) sets playWhenReady.
        prepare()
    }

    fun setPaused(paused: Boolean) {
        player.playWhenReady = !paused
    }

    fun release() = player.release()
}
