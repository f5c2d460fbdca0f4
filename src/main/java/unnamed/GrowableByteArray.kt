/*
 * Only the first count bytes of buffer are valid. buffer must be assigned before setCount or
 * getElements is called, and getElements returns a trimmed copy.
 */
package unnamed

/**
 * A resizable byte buffer.
 */
@PublishedApi
internal class GrowableByteArray : CounterAccessor<ByteArray>() {
    @JvmField
    var count: Int = 0

    override fun getCount(): Int = count
    lateinit var buffer: ByteArray

    override fun getElements(): ByteArray {
        return buffer.copyOf(newSize = count)
    }

    override fun setCount(count: Int) {
        if (buffer.size < count) {
            // Grows to at least double: with size 8, count 10 gives 16 and count 20 gives 20.
            buffer = buffer.copyOf(newSize = count.coerceAtLeast(buffer.size * 2))
        }
        this.count = count
    }
}
