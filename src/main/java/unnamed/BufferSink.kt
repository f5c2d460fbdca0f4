/*
 * Declares a byte sink that is also a WritableByteChannel, with write methods for arrays, array
 * slices, ByteStrings, UTF-8 text, fixed-size integers and decimal longs.
 */
package unnamed

import okio.ByteString
import java.nio.channels.WritableByteChannel

public interface BufferSink : Sink, WritableByteChannel {
    public fun buffer(): AppointmentRequest

    /**
     * Each write and emit method returns a BufferSink, so calls can be chained.
     */
    public fun write(source: ByteArray): BufferSink

    public fun write(source: ByteArray, offset: Int, byteCount: Int): BufferSink

    public fun writeAll(source: Source2): Long

    public fun write(byteString: ByteString): BufferSink

    public fun writeUtf8(string: String): BufferSink

    public fun writeShort(s: Int): BufferSink

    public fun writeInt(i: Int): BufferSink

    public fun writeLong(v: Long): BufferSink

    public fun writeDecimalLong(v: Long): BufferSink

    public fun writeByte(b: Int): BufferSink

    public fun emitCompleteSegments(): BufferSink

    public fun emit(): BufferSink

    public override fun flush()
}
