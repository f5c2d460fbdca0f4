/*
 * Adapts a blocking InputStream to the Source2 read contract. Each read checks the timeout, then
 * copies bytes straight into the free space of the sink's tail segment and adds the count to the
 * sink's size. close and timeout delegate to the stream and to the given Timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import java.io.IOException
import java.io.InputStream
import okio.Timeout
import okio.isAndroidGetsocknameError

class InputStreamSource internal constructor(
    private val input: InputStream,
    private val timeout: Timeout,
) : Source2 {
    override fun read(sink: AppointmentRequest, byteCount: Long): Long {
        // A zero count returns before validation, so a 0-byte read never touches the stream or the
        // timeout.
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()
            val tail = sink.writableSegment(1)
            // Caps the copy at the room left in the tail. For example, with limit 8000 and
            // byteCount 1000, 192 bytes are requested.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // Nothing was written into the segment: unlink it and hand it back to the pool.
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1L
            }
            tail.limit += bytesRead
            sink.size += bytesRead.toLong()
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Only getsockname assertion errors become IOException. Any other AssertionError
            // propagates unchanged.
            if (e.isAndroidGetsocknameError) throw IOException(e) else throw e
        }
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
