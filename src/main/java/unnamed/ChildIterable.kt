/*
 * Wraps a SerialDescriptor so that each iterator() call builds a new ArrayIterator2 over it.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

class ChildIterable(val node: SerialDescriptor) : Iterable<SerialDescriptor> {
    override fun iterator(): Iterator<SerialDescriptor> = ArrayIterator2(node)
}
