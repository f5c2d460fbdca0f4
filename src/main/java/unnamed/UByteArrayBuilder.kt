/*
 * Growable byte buffer that is read out as an unsigned byte array. size tracks the used length,
 * and the buffer's capacity grows on demand.
 */
package unnamed

@ExperimentalUnsignedTypes
@PublishedApi
internal class UByteArrayBuilder : CounterAccessor<Any>() {
    @PublishedApi
    internal lateinit var buffer: ByteArray

    @PublishedApi
    internal var size: Int = 0
    /**
     * Copies only the first size bytes, so spare capacity is left out.
     */
    override fun getElements(): Any = buffer.copyOf(size).asUByteArray()

    override fun setCount(i: Int) {
        if (buffer.size < i) {
            // Grows the buffer to at least double its capacity. For example, a capacity of 8 asked
            // for 10 becomes 16, and asked for 20 becomes 20.
            val sizeNew = i.coerceAtLeast(buffer.size * 2)
            buffer = buffer.copyOf(sizeNew)
        }
    }

    override fun getCount(): Int {
        return size
    }
}
