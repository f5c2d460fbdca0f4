/*
 * Reads ahead in a buffered source without consuming it. Each read copies bytes from the upstream
 * buffer at a running offset, and asks upstream for more data first. The source records the
 * buffer's head segment and its start, and refuses to read once upstream consumption has moved
 * them. The suppression gives access to okio's internal Segment and head.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import okio.Buffer
import okio.BufferedSource
import okio.Segment
import okio.Source
import okio.Timeout

internal class PeekSource(
    private val upstream: BufferedSource,
) : Source {

    private val buffer: Buffer = upstream.buffer

    private var segment: Segment? = buffer.head
    /**
     * -1 means the buffer held no segment when this source was created.
     */
    private var segmentPos: Int = segment?.pos ?: -1

    private var position: Long = 0L
    private var closed: Boolean = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // bail if we don't trust the buffer!
        check(segment == null || segment === buffer.head && segmentPos == buffer.head?.pos) {
            "Peek source is invalid because upstream source was used"
        }

        if (byteCount == 0L) return 0L
        // Asks upstream to buffer at least position+1 bytes; if that fails, the input is exhausted
        // and -1 signals the end.
        if (!upstream.request(position + 1)) return -1L

        // The buffer was empty earlier, so its new head becomes the segment that is checked from
        // now on.
        if (segment == null) {
            buffer.head?.let {
                segment = it
                segmentPos = it.pos
            }
        }

        // For example, with 10 buffered bytes, position 4 and byteCount 100, six bytes are copied.
        val toCopy = minOf(byteCount, buffer.size - position)
        buffer.copyTo(sink, position, toCopy)
        position += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = upstream.timeout()

    override fun close() {
        // Only this peek is marked closed; upstream stays open.
        closed = true
    }
}
