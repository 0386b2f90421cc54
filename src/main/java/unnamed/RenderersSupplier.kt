package unnamed

import androidx.media3.exoplayer.RenderersFactory

/** Hands a player builder its renderers factory, one way per [id]. */
class RenderersSupplier(private val factory: PlayerRenderersFactory, private val id: Int) {
    fun get(): RenderersFactory = when (id) {
        // Inline preview: the factory as built.
        3 -> factory
        else -> throw IllegalArgumentException("RenderersSupplier $id")
    }
}
