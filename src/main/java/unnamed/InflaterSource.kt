/*
 * Source that decompresses bytes from a buffered source with java.util.zip.Inflater and writes
 * output straight into the sink's tail segment. read calls inflateInto until it yields bytes, the
 * inflater finishes or needs a dictionary, or input runs out. bufferBytesRemaining carries across
 * calls how much of the current source head segment was handed to the inflater, so consumed input
 * can be skipped from the source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.math.min
import okio.Timeout

class InflaterSource : Source2 {

    @JvmField
    val source: ZipInput
    @JvmField
    val inflater: Inflater
    @JvmField
    var closed: Boolean = false
    @JvmField
    var bufferBytesRemaining: Int = 0

    constructor(source: Source2, inflater: Inflater) : this(Sources.wrapStream(source), inflater)

    constructor(source: ZipInput, inflater: Inflater) {
        this.source = source
        this.inflater = inflater
    }

    fun inflateInto(sink: Buffer2, byteCount: Long): Long {
        if (byteCount < 0) {
            throw IllegalArgumentException(TextFormat.concat("byteCount < 0: ", byteCount).toString())
        } else if (closed) {
            throw IllegalStateException("closed")
        } else if (byteCount == 0L) {
            return 0L
        } else {
            try {
                // Prepare to write bytes to the next empty slot at the end of sink.
                val tail = sink.writableSegment(1)
                // At most the tail's free space is filled per call; a tail with limit 8000 allows
                // 192 bytes even if byteCount is larger.
                val toRead = min(byteCount, (8192 - tail.limit).toLong()).toInt()

                // Feed the inflater the next source segment when it needs input.
                if (inflater.needsInput() && !source.exhausted()) {
                    val head = source.buffer.head!!
                    bufferBytesRemaining = head.limit - head.pos
                    inflater.setInput(head.data, head.pos, bufferBytesRemaining)
                }

                // Decompress bytes directly into the sink.
                val bytesInflated = inflater.inflate(tail.data, tail.limit, toRead)

                // Skip the source bytes the inflater consumed.
                if (bufferBytesRemaining != 0) {
                    // getRemaining is the unread part of the given input, so the difference is
                    // what this call consumed: 100 given and 30 remaining skips 70 and keeps 30.
                    val consumed = bufferBytesRemaining - inflater.getRemaining()
                    bufferBytesRemaining -= consumed
                    source.skip(consumed.toLong())
                }

                // Return having inflated one or more bytes.
                if (bytesInflated > 0) {
                    tail.limit += bytesInflated
                    sink.size += bytesInflated
                    return bytesInflated.toLong()
                }

                // Nothing was inflated; recycle the unused tail segment.
                if (tail.pos == tail.limit) {
                    // An empty tail, such as one just taken by writableSegment, is unlinked and
                    // returned to the pool, so the sink keeps no empty segment.
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }

                return 0L
            } catch (e: DataFormatException) {
                throw IOException(e)
            }
        }
    }

    override fun close() {
        if (closed) {
            return
        }

        // end releases the inflater's native resources; the closed check above makes repeat calls
        // return at once.
        this.inflater.end()
        this.closed = true
        this.source.close()
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        while (true) {
            val result = inflateInto(sink, byteCount);
            if (result > 0L) {
                return result
            }
            // A zero-byte result alone is not end of stream; it often means more input is needed,
            // so the loop repeats unless one of these checks ends it.
            if (inflater.finished() || inflater.needsDictionary()) {
                return -1L
            }
            // Input ran out before the inflater finished, so the compressed data is truncated.
            if (source.exhausted()) {
                throw EOFException("source exhausted prematurely")
            }
        }
    }

    override fun timeout(): Timeout {
        return source.source.timeout()
    }
}
