package unnamed

import android.content.Context
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.extractor.DefaultExtractorsFactory

/** Hands a player builder its media source factory, made from [context], one way per [id]. */
class ContextSupplier(private val context: Context, private val id: Int) {
    fun get(): MediaSource.Factory = when (id) {
        // Inline preview: progressive media with the default extractors.
        1 -> DefaultMediaSourceFactory(context, DefaultExtractorsFactory())
        else -> throw IllegalArgumentException("ContextSupplier $id")
    }
}
