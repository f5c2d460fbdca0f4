/*
 * Buffers writes in memory before passing them to the wrapped sink. Most write methods check the
 * closed flag, append to bufferField, then call dispatchActionDone. That call forwards only the
 * byte count bufferField reports as complete segments, so the rest waits for emit, flush or close,
 * which send everything.
 */
package unnamed

import java.nio.ByteBuffer

public class RealBufferedSink(
  @JvmField val sink: Sink,
) : BufferedSink {
  @JvmField
  val bufferField: Buffer2 = Buffer2()

  @JvmField
  var closed: Boolean = false

  override val buffer: Buffer2
    get() = bufferField

  override fun write(source: ByteArray): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(source)
    return dispatchActionDone()
  }

  override fun write(byteString: ByteString): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(byteString)
    return dispatchActionDone()
  }

  override fun writeDecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeDecimalLong(v)
    return dispatchActionDone()
  }

  override fun writeByte(b: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeByte(b)
    return dispatchActionDone()
  }

  override fun write(
    source: Buffer2,
    byteCount: Long,
  ) {
    check(!closed) { "closed" }
    bufferField.write(source, byteCount)
    dispatchActionDone()
  }

  override fun writeUtf8(string: String): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeUtf8(string)
    return dispatchActionDone()
  }

  override fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.write(source, offset, byteCount)
    return dispatchActionDone()
  }

  override fun writeAll(source: Source2): Long {
    var total = 0L
    while (true) {
      // Each pass reads up to DEFAULT_BUFFER_SIZE bytes straight into bufferField and stops at -1.
      // The total counts only bytes read, so reads of 500, then 100, then -1 return 600.
      val read = source.read(bufferField, DEFAULT_BUFFER_SIZE.toLong())
      if (read == -1L) break
      total += read
      dispatchActionDone()
    }
    return total
  }

  override fun write(source: ByteBuffer): Int {
    check(!closed) { "closed" }
    val result = bufferField.write(source)
    dispatchActionDone()
    return result
  }

  override fun writeHexadecimalLong(v: Long): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeHexadecimalLong(v)
    return dispatchActionDone()
  }

  override fun writeShort(s: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeShort(s)
    return dispatchActionDone()
  }

  override fun writeInt(i: Int): BufferedSink {
    check(!closed) { "closed" }
    bufferField.writeInt(i)
    return dispatchActionDone()
  }

  override fun flush() {
    check(!closed) { "closed" }
    // Unlike dispatchActionDone, this sends every buffered byte before flushing the wrapped sink.
    var outboundBytes = bufferField.size
    if (outboundBytes > 0L) sink.write(bufferField, outboundBytes)
    sink.flush()
  }

  override fun timeout(): Timeout = sink.timeout()

  override fun toString(): String = "buffer($sink)"

  override fun isOpen(): Boolean = !closed

  override fun dispatchActionDone(): BufferedSink {
    check(!closed) { "closed" }
    // Only this count is forwarded, and the remainder stays buffered.
    val emitByteCount = bufferField.completeSegmentByteCount()
    if (emitByteCount > 0L) sink.write(bufferField, emitByteCount)
    return this
  }

  override fun emit(): BufferedSink {
    check(!closed) { "closed" }
    val byteCount = bufferField.size
    if (byteCount > 0L) sink.write(bufferField, byteCount)
    return this
  }

  override fun close() {
    // A second close returns at once, so the wrapped sink is closed only once.
    if (closed) return

    // Emit buffered data to the underlying sink, then close the sink even if that failed.
    var thrown: Throwable? = null
    try {
      if (bufferField.size > 0L) {
        sink.write(bufferField, bufferField.size)
      }
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      // A write failure takes priority, and a close failure is kept only if the write succeeded.
      if (thrown == null) thrown = e
    }

    // Set before rethrowing, so a failed close still rejects later writes and is not retried.
    closed = true

    if (thrown != null) throw thrown
  }
}
