/*
 * Drains an okio Buffer into an OutputStream one segment at a time, checking the timeout before
 * each chunk. Each emptied head segment goes back to SegmentPool. The suppressions give access to
 * okio's internal segment fields and pool. flush and close go straight to the stream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import java.io.OutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout
import okio.checkOffsetAndCount

/** A sink that writes to an output stream. */
class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout,
) : Sink {

    override fun write(source: Buffer, byteCount: Long) {
        // Throws when byteCount is negative or larger than the buffer holds.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            timeout.throwIfReached()
            val head = source.head!!
            // For example, with byteCount 10000 and a head of 8192 bytes, the first pass copies
            // 8192 and pops that segment, and the second copies 1808.
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)
            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.size -= toCopy.toLong()
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() {
        out.flush()
    }

    override fun close() {
        out.close()
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString(): String {
        return "sink($out)"
    }
}
