/*
 * A sink takes writes from an okio Buffer with a byte count, exposes a timeout, and can be flushed
 * and closed.
 */
package unnamed

import java.io.Closeable
import java.io.Flushable
import okio.Timeout
import okio.Buffer

/**
 * Receives a stream of bytes.
 */
interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
