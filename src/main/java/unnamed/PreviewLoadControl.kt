package unnamed

import androidx.media3.common.C
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.DefaultLoadControl

/**
 * How much a preview player buffers, in ms of media. The values for local files equal the others
 * here, and this media3 takes one set. [targetBufferBytes] holds a byte target per player name; the
 * entry of the default-named player applies.
 */
class PreviewLoadControl(
    allocator: BufferAllocator,
    minBufferMs: Int,
    minBufferForLocalPlaybackMs: Int,
    maxBufferMs: Int,
    maxBufferForLocalPlaybackMs: Int,
    bufferForPlaybackMs: Int,
    bufferForLocalPlaybackMs: Int,
    bufferForPlaybackAfterRebufferMs: Int,
    prioritizeTimeOverSizeThresholds: Boolean,
    backBufferDurationMs: Int,
    retainBackBufferFromKeyframe: Boolean,
    targetBufferBytes: HashMap<String, Int>,
) : DefaultLoadControl(
    allocator.allocator,
    minBufferMs,
    maxBufferMs,
    bufferForPlaybackMs,
    bufferForPlaybackAfterRebufferMs,
    targetBufferBytes[PlayerIds.DEFAULT.name] ?: C.LENGTH_UNSET,
    prioritizeTimeOverSizeThresholds,
    backBufferDurationMs,
    retainBackBufferFromKeyframe,
) {
    companion object {
        @JvmStatic
        fun assertGreaterOrEqual(name: String, otherName: String, value: Int, otherValue: Int) {
            Assertions.checkArgument(value >= otherValue, "$name cannot be less than $otherName")
        }
    }
}
