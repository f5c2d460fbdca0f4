/*
 * Wraps a source and counts the bytes read against an expected length. With enforceLimit, each
 * read is clamped to what remains, and the end is reported exactly at the limit; without it, reads
 * pass through unchanged. Ending short of the limit, or going past it, throws IOException.
 */
package unnamed

import okio.ForwardingSource

import java.io.IOException

internal class FixedLengthSource(
    delegate: Source2,
    private val limit: Long,
    private val enforceLimit: Boolean
) : ForwardingSource(delegate) {
    private var bytesRead = 0L
    override fun read(sink: Buffer2, byteCount: Long): Long {
        var toRead = byteCount
        if (bytesRead > limit) {
            toRead = 0L
        } else if (enforceLimit) {
            val remaining = limit - bytesRead
            if (remaining == 0L) return -1
            toRead = minOf(toRead, remaining)
        }
        val read = super.read(sink, toRead)
        if (read != -1L) bytesRead += read
        // Example: with a limit of 10 and 8 bytes read, a read of 5 makes the count 13, so the
        // last 3 bytes are dropped from the sink before the throw.
        if ((bytesRead < limit && read == -1L) || bytesRead > limit) {
            if (read > 0L && bytesRead > limit) {
                // Drop the bytes past the limit from the sink before failing
                val keep = sink.size - (bytesRead - limit)
                val truncated = Buffer2()
                truncated.writeAll(sink)
                sink.write(truncated, keep)
                truncated.clear()
            }
            throw IOException("expected $limit bytes but got $bytesRead")
        }
        return read
    }
}
