/*
 * Growable float storage: size counts the used slots, and getElements copies only those.
 */
package unnamed

@PublishedApi
internal class FloatArrayBuffer : CounterAccessor<FloatArray>() {
    lateinit var buffer: FloatArray
    var size: Int = 0

    override fun getElements(): FloatArray = buffer.copyOf(size)

    override fun setCount(bufferSize: Int) {
        if (buffer.size < bufferSize) {
            // Capacity at least doubles, so a capacity of 4 asked for 5 becomes 8, and asked for
            // 20 becomes 20.
            buffer = buffer.copyOf(bufferSize.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun getCount(): Int = size
}
