/*
 * Growable boolean buffer: the lateinit buffer must be assigned before use, count reports size,
 * and elements copies only the first size entries.
 */
package unnamed

@PublishedApi
internal class BooleanArrayBuilder : CounterAccessor<BooleanArray>() {
    lateinit var buffer: BooleanArray
    var size: Int = 0
        get() = field
        set(value) {
            field = value
        }
    override val elements: BooleanArray
        get() = buffer.copyOf(size)

    override fun count(): Int = size

    override fun ensureCapacity(additionalCapacity: Int) {
        if (buffer.size < additionalCapacity) {
            // The argument is compared with the total length, and growth at least doubles it:
            // length 8 asked for 10 becomes 16.
            buffer = buffer.copyOf(additionalCapacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
