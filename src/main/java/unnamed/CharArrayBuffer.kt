package unnamed

@PublishedApi
internal class CharArrayBuffer : CounterAccessor<CharArray>() {
    /**
     * Must be assigned before any other member is used, or lateinit access throws.
     */
    lateinit var buffer: CharArray
    var length: Int = 0
    override val count: Int
        get() = length


    // Grows to at least the requested capacity, doubling the current size when that is larger
    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // With size 8, a request for 10 grows to 16, and a request for 20 grows to 20.
            val newSize = maxOf(capacity, buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun getElements(): CharArray {
        return buffer.copyOf(length)
    }
}
