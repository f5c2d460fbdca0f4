/*
 * Wraps an Okio sink so that IOExceptions from write, flush and close go to a callback instead of
 * propagating. After any failure, later writes are discarded, but flush and close still reach the
 * delegate.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

/** A sink that reports errors through an error handler and drops all writes after the first error. */
class FailureTrackingSink(private val delegate: Sink, private val onError: (IOException) -> Unit) : Sink {
    private var failed = false
    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping consumes the bytes as a real write would, so the caller's buffer still
            // shrinks by byteCount.
            source.skip(byteCount)
            return
        }
        try {
            delegate.write(source, byteCount)
        } catch (e: IOException) {
            // Set before the callback, so a write made from inside onError is already dropped.
            failed = true
            onError(e)
        }
    }

    override fun flush() {
        try {
            delegate.flush()
        } catch (e: IOException) {
            // onError can fire more than once, for example for a failed write and then again for a
            // failing flush or close.
            failed = true
            onError(e)
        }
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }

    override fun close() {
        try {
            delegate.close()
        } catch (e: IOException) {
            failed = true
            onError(e)
        }
    }
}
