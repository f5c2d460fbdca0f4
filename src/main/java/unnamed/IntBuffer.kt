/*
 * Builds an int array that can grow. ensureCapacity makes the backing array at least the requested
 * length, doubling it when doubling gives more room. build copies out only the first size entries.
 */
package unnamed

import kotlin.PublishedApi
import kotlin.ranges.coerceAtLeast

@PublishedApi
internal class IntBuffer : PrimitiveArrayBuilder<IntArray>() {
    @JvmField
    @PublishedApi
    internal var buffer: IntArray = IntArray(0)

    var size: Int = 0

    override fun build(): IntArray = buffer.copyOf(size)

    override fun ensureCapacity(index: Int) {
        val currentSize = buffer.size
        if (currentSize < index) {
            // For example, an array of length 4 asked for 5 grows to length 8.
            buffer = buffer.copyOf(index.coerceAtLeast(currentSize * 2))
        }
    }

    override fun count(): Int {
        return this.size
    }
}
