package unnamed

import java.io.InputStream

/**
 * InputStream wrapper that reports a large [available] count until the end
 * of the wrapped stream has been reached.
 */
internal class LimitedInputStream(
    private val wrapped: InputStream
) : InputStream() {
    /**
     * Reported by available() until a read returns -1; then it stays 0.
     */
    private var remaining = 1024 * 1024 * 1024 // 1GB

    override fun available() = remaining

    override fun close() = wrapped.close()

    override fun read(): Int {
        val value = wrapped.read()
        if (value == -1) remaining = 0
        return value
    }

    /**
     * Skipping past the end leaves remaining unchanged; only reads detect end of stream.
     */
    override fun skip(n: Long) = wrapped.skip(n)

    override fun read(buffer: ByteArray?): Int {
        val value = wrapped.read(buffer)
        if (value == -1) remaining = 0
        return value
    }

    override fun read(buffer: ByteArray?, offset: Int, length: Int): Int {
        val value = wrapped.read(buffer, offset, length)
        if (value == -1) remaining = 0
        return value
    }
}
