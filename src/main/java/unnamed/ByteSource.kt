/*
 * Declares a readable byte source that is both a Source2 and an NIO ReadableByteChannel. It adds
 * lookahead and search (request, exhausted, peek, indexOf, rangeEquals), typed reads of numbers,
 * strings, lines and byte strings, and bulk transfer to buffers, sinks and streams.
 */
package unnamed

import okio.ByteString
import java.io.EOFException
import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

interface ByteSource : Source2, ReadableByteChannel {

    fun request(byteCount: Long): Boolean
    fun readByteArray(): ByteArray
    fun exhausted(): Boolean
    @Throws(EOFException::class)
    fun readUtf8Line(): String?
    fun select(options: ByteStringOptions): Int
    fun indexOf(b: Byte, fromIndex: Long, toIndex: Long): Long
    @Throws(EOFException::class)
    fun readDecimalLong(): Long
    @Throws(EOFException::class)
    fun readUtf8(byteCount: Long): String
    fun discardBytes(byteCount: Long)
    @Throws(EOFException::class)
    fun readLongLe(): Long
    fun buffer(): Buffer2
    fun inputStream(): InputStream
    @Throws(EOFException::class)
    fun copyTo(out: Buffer2, offset: Long)
    fun readAll(sink: Sink): Long
    fun readString(charset: Charset): String
    fun peek(): ZipInput
    fun rangeEquals(offset: Long, bytes: ByteString): Boolean
    fun readByte(): Byte
    @Throws(EOFException::class)
    fun readFully(sink: ByteArray)
    fun readInt(): Int
    @Throws(EOFException::class)
    fun readLong(): Long
    @Throws(EOFException::class)
    fun readShort(): Short
    fun readByteStringSegment(byteCount: Long): ByteString
    fun skip(byteCount: Long)
    fun readAllByteString(): ByteString
}
