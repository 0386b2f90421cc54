/*
 * Wraps media3's default renderers factory so that a preview player's renderers are built with the
 * decoder-fallback choice that is set when they are created.
 */
package unnamed

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.metadata.MetadataOutput
import androidx.media3.exoplayer.text.TextOutput
import androidx.media3.exoplayer.video.VideoRendererEventListener

/** The renderers of a preview player; with [decoderFallbackEnabled], a failing decoder falls back to the next one. */
class PlayerRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    /**
     * Read only inside createRenderers, so setting it after the player has built its renderers
     * does not change them.
     */
    @JvmField
    var decoderFallbackEnabled = false

    override fun createRenderers(
        eventHandler: Handler,
        videoRendererEventListener: VideoRendererEventListener,
        audioRendererEventListener: AudioRendererEventListener,
        textRendererOutput: TextOutput,
        metadataRendererOutput: MetadataOutput,
    ): Array<Renderer> {
        // The flag is applied here, on each build, so whatever value the field holds at that
        // moment is the one the renderers get.
        setEnableDecoderFallback(decoderFallbackEnabled)
        // The parent builds the usual renderer set, now with the fallback flag just set.
        return super.createRenderers(
            eventHandler, videoRendererEventListener, audioRendererEventListener, textRendererOutput, metadataRendererOutput
        )
    }
}
