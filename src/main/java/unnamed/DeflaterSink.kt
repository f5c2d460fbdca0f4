@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import java.io.IOException
import okio.Segment
import okio.Timeout
import okio.checkOffsetAndCount
import java.util.zip.Deflater

/**
 * A sink that uses DEFLATE to compress data written to another sink.
 */
class DeflaterSink(sink: Buffer2, private val deflater: Deflater) :
    Sink {

    /**
     * Compressed bytes collect in this buffer and reach the wrapped sink only as whole segments,
     * or on flush or close.
     */
    private val sink = sink.buffer()
    private var closed = false

    override fun write(source: Buffer2, byteCount: Long) {
        // byteCount must not exceed source.size.
        checkOffsetAndCount(source.size, 0, byteCount)
        var remaining = byteCount
        while (remaining > 0) {
            val head = source.head!!
            // Input is fed at most one segment at a time, because the deflater reads directly from
            // head.data.
            val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            deflater.setInput(head.data, head.pos, toDeflate)

            // deflate returns only once the deflater needs input. That guarantees head's bytes
            // were consumed before head is recycled.
            deflate(false)
            source.size -= toDeflate.toLong()
            head.pos += toDeflate

            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
            remaining -= toDeflate.toLong()
        }
    }

    fun deflate(syncFlush: Boolean) {
        val buffer = sink.buffer
        while (true) {
            // This guarantees at least one writable byte in the tail segment.
            val s = buffer.writableSegment(1)

            val result: Int = try {
                if (syncFlush) {
                    deflater.deflate(
                        s.data, s.limit, Segment.SIZE - s.limit, Deflater.SYNC_FLUSH
                    )
                } else {
                    deflater.deflate(s.data, s.limit, Segment.SIZE - s.limit)
                }
            } catch (e: NullPointerException) {
                throw IOException("Deflater already closed", e)
            }
            // If nothing was produced and more input is not needed, the loop retries with a fresh
            // segment.
            if (result > 0) {
                s.limit += result
                buffer.size += result.toLong()
                sink.emitCompleteSegments()
            } else if (deflater.needsInput()) {
                if (s.pos == s.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.pop()
                    SegmentPool.recycle(s)
                }
                return
            }
        }
    }

    override fun flush() {
        // SYNC_FLUSH makes every byte written so far decodable before the wrapped sink is flushed.
        deflate(true)
        sink.flush()
    }

    override fun close() {
        // Repeated close calls do nothing.
        if (closed) return

        // Emit deflated data to the underlying sink. If this fails, we'll throw it again at the bottom!
        var thrown: Throwable? = null
        try {
            // finish must precede this deflate so that the stream trailer is written.
            deflater.finish()
            deflate(false)
        } catch (e: Throwable) {
            thrown = e
        }

        // Release the deflater. If this fails and there's no earlier failure to use, throw it.
        try {
            deflater.end()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }

        // Close the underlying sink. If this fails and there's no earlier failure to use, throw it.
        try {
            sink.close()
        } catch (e: Throwable) {
            if (thrown == null) thrown = e
        }
        // The sink is marked closed even after a failure, so a retry does not repeat the cleanup.
        closed = true

        // Only the first failure is rethrown.
        if (thrown != null) throw thrown
    }

    override fun timeout(): Timeout {
        // The buffered sink's timeout is the wrapped sink's.
        return sink.timeout()
    }

    override fun toString(): String {
        return "DeflaterSink($sink)"
    }


}
