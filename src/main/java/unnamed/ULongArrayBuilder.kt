/*
 * Keeps a growable ULongArray buffer whose logical length is count; getElements returns a copy
 * trimmed to that length.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi

@ExperimentalUnsignedTypes
@PublishedApi
internal class ULongArrayBuilder : CounterAccessor() {
    private var elements: ULongArray = ULongArray(0)

    override var count: Int = 0
        private set

    override fun getElements(): ULongArray = elements.copyOf(count)

    // Grows the buffer so that it holds at least [count] elements
    override fun setCount(count: Int) {
        if (elements.size < count) {
            // Doubling keeps regrowth rare: a buffer of size 4 asked for 5 grows to 8, while an
            // empty buffer grows to exactly count.
            val newSize = maxOf(count, elements.size * 2)
            elements = elements.copyOf(newSize)
        }
        this.count = count
    }
}
