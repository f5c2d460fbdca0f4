/*
 * Keeps characters in a growable array whose used prefix is tracked by length, and exposes that
 * count and a trimmed copy through the CounterAccessor overrides. The given array counts as full,
 * and append grows it before writing at length.
 */
package unnamed

@PublishedApi
internal class CharArrayBuffer(bufferWithData: CharArray) : CounterAccessor<CharArray>() {
    lateinit var buffer: CharArray
    var length: Int = 0

    var size: Int = 0
    val chunks = ArrayDeque<CharArray>()

    init {
        buffer = bufferWithData
        length = bufferWithData.size
        // An array shorter than 10 grows here: a 3-char array becomes 10 long, while length stays
        // 3.
        ensureCapacity(10)
    }

    override fun getCount(): Int = length

    override fun setCount(i: Int) {
        length = i
    }

    // Grows to at least the requested capacity, doubling the current size when that is larger
    fun ensureCapacity(capacity: Int = length + 1) {
        if (buffer.size < capacity) {
            // With size 10 and length 10, append asks for 11 and doubling gives 20.
            val newSize = maxOf(capacity, buffer.size * 2)
            buffer = buffer.copyOf(newSize)
        }
    }

    fun append(c: Char) {
        ensureCapacity()
        buffer[length++] = c
    }

    override fun getElements(): CharArray {
        return buffer.copyOf(length)
    }
}
