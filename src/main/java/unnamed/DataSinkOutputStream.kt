/*
 * Adapts a ByteSink to java.io.OutputStream. Writes go into the sink's buffer and then call
 * emitCompleteSegments. flush forwards only while the sink is open, and close delegates to the
 * sink.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class DataSinkOutputStream(
    private val sink: ByteSink,
) : OutputStream() {

    @Throws(IOException::class)
    override fun write(b: Int) {
        // A write after close throws IOException and leaves the buffer untouched.
        if (sink.closed) throw IOException("closed")
        sink.buffer.writeByte(b.toByte())
        sink.emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        if (sink.closed) throw IOException("closed")
        sink.buffer.write(data, offset, byteCount)
        sink.emitCompleteSegments()
    }

    override fun flush() {
        if (!sink.closed) sink.flush()
    }

    override fun close() = sink.close()

    override fun toString() = "${sink}.outputStream()"
}
