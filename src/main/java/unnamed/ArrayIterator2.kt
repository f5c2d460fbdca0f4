/*
 * Iterates over a serial descriptor's element descriptors in order, counting down the ones left;
 * with 3 elements, index goes 3, 2, 1 and yields positions 0, 1, 2.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
internal class ArrayIterator2(private val array: SerialDescriptor) : Iterator<SerialDescriptor> {

    // Number of element descriptors not yet returned.
    private var index: Int = array.elementsCount

    override fun hasNext(): Boolean = index > 0

    override fun next(): SerialDescriptor {
        return array.getElementDescriptor(array.elementsCount - index--)
    }
}
