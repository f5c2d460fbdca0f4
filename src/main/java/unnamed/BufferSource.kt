/*
 * Adapts a ByteBuffer to Source2: each read gives the sink at most byteCount bytes of a slice, and
 * returns -1 once the slice is used up.
 */
package unnamed

import okio.Timeout
import java.nio.ByteBuffer
import kotlin.ranges.coerceAtMost

class BufferSource(byteBuffer: ByteBuffer) : Source2 {
    private val buffer: ByteBuffer = byteBuffer.slice()
    private val limit = buffer.capacity()

    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (buffer.position() == limit) {
            return -1
        }
        // Caps this read: with position 40, byteCount 100 and capacity 64, the limit becomes 64,
        // so at most 24 bytes are passed on.
        buffer.limit((buffer.position() + byteCount).coerceAtMost(limit.toLong()).toInt())
        return sink.write(buffer).toLong()
    }

    override fun timeout(): Timeout {
        return Timeout.NONE
    }

    override fun close() {
    }
}
