package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/** Builds a preview player from its renderers, media sources and load control. */
class PlayerBuilder(context: Context, renderers: RenderersSupplier, mediaSources: ContextSupplier) {
    private val builder = ExoPlayer.Builder(context, renderers.get(), mediaSources.get())

    fun setLoadControl(loadControl: PreviewLoadControl): PlayerBuilder = apply { builder.setLoadControl(loadControl) }

    fun build(): ExoPlayer = builder.build()
}
