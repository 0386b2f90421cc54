package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.DefaultAllocator

/** The memory a player buffers media in: trimmed on reset, in segments of the default size. */
class BufferAllocator {
    val allocator = DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE)
}
