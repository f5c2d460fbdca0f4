package unnamed

/**
 * A byte array read from [position] up to [limit], big-endian (the stream extractors' copy of
 * media3's ParsableByteArray, whose fields they read and fill directly).
 */
class ByteArrayReader(@JvmField var data: ByteArray, @JvmField var limit: Int) {
    @JvmField var position: Int = 0

    constructor() : this(ByteArray(0), 0)

    constructor(limit: Int) : this(ByteArray(limit), limit)

    constructor(data: ByteArray) : this(data, data.size)

    /** Makes room for [limit] bytes (a new array when the current one is too small) and rewinds. */
    fun reset(limit: Int) = reset(if (data.size < limit) ByteArray(limit) else data, limit)

    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    /** Adds [length] bytes of [bytes] after the current limit, growing the array as needed. */
    fun append(bytes: ByteArray, length: Int) {
        if (data.size < limit + length) data = data.copyOf(maxOf(limit + length, data.size * 2))
        System.arraycopy(bytes, 0, data, limit, length)
        limit += length
    }

    fun bytesLeft(): Int = limit - position

    fun setLimit(limit: Int) {
        require(limit in 0..data.size)
        this.limit = limit
    }

    fun setPosition(position: Int) {
        require(position in 0..limit)
        this.position = position
    }

    fun skipBytes(count: Int) = setPosition(position + count)

    fun readBytes(buffer: ByteArray, offset: Int, length: Int) {
        System.arraycopy(data, position, buffer, offset, length)
        position += length
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readUnsignedShort(): Int = (readUnsignedByte() shl 8) or readUnsignedByte()

    fun readUnsignedInt24(): Int = (readUnsignedShort() shl 8) or readUnsignedByte()

    fun readUnsignedInt(): Long = (readUnsignedInt24().toLong() shl 8) or readUnsignedByte().toLong()

    /** A 28-bit ID3 size: four bytes of seven bits each. */
    fun readSynchSafeInt(): Int =
        (readUnsignedByte() shl 21) or (readUnsignedByte() shl 14) or (readUnsignedByte() shl 7) or readUnsignedByte()

    /** A UTF-8 style coded number (FLAC frame and sample numbers) of one to seven bytes. */
    fun readVarLong(): Long {
        val first = data[position].toInt() and 0xFF
        var length = 0
        for (bit in 7 downTo 0) {
            if (first and (1 shl bit) == 0) {
                length = if (bit < 6) 7 - bit else if (bit == 7) 1 else 0
                break
            }
        }
        if (length == 0) throw NumberFormatException("Invalid UTF-8 sequence first byte: $first")
        var value = (first and (0x7F shr (if (length == 1) 0 else length))).toLong()
        for (i in 1 until length) {
            val next = data[position + i].toInt() and 0xFF
            if (next and 0xC0 != 0x80) throw NumberFormatException("Invalid UTF-8 sequence continuation byte: $next")
            value = (value shl 6) or (next and 0x3F).toLong()
        }
        position += length
        return value
    }
}
