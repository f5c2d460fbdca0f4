/*
 * Growable buffer of UShort values: elements is the storage and position counts the filled slots,
 * so toArray copies only the first position entries.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.PublishedApi
import kotlin.UShortArray

@ExperimentalUnsignedTypes
@PublishedApi
internal class UShortBuilder : CounterAccessor() {
    var elements: UShortArray = UShortArray(0)
    var position: Int = 0

    override fun ensureExtraCapacity(capacity: Int) {
        if (elements.size < capacity) {
            // Grows to the larger of the request and double the size: size 4 asked for 5 becomes
            // 8, asked for 20 becomes 20; from size 0, a request for 3 gives 3.
            elements = elements.copyOf(maxOf(capacity, elements.size * 2))
        }
    }

    override fun toArray(): UShortArray {
        return elements.copyOf(position)
    }

    override fun currentPosition(): Int {
        return position
    }
}
