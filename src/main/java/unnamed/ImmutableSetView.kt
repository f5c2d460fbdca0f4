/*
 * Gives a read-only Set view over a FlatHashSet, answering size, emptiness and lookup from that
 * set and walking its slot metadata to yield only occupied elements.
 */
package unnamed

class ImmutableSetView<T>(val set: FlatHashSet<T>) : Set<T> {

    override val size: Int
        get() = set.size

    override fun isEmpty(): Boolean {
        return set.isEmpty()
    }

    override fun contains(element: T): Boolean {
        return set.contains(element)
    }

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> {
        return iterator {
            val elements = set.elements
            val metadata = set.metadata
            // The loop covers metadata indices 0 through size minus 2; a one-long metadata array
            // gives lastIndex -1 and yields nothing.
            val lastIndex = metadata.size - 2
            for (i in 0..lastIndex) {
                var slot = metadata[i]
                // Each metadata long holds 8 slot bytes; a byte below 0x80 marks an occupied slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For i below lastIndex the difference is negative, so inv is non-negative and
                    // ushr 31 gives 0, making bitCount 8; at i equal to lastIndex, inv of 0 is -1,
                    // giving 7.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xFFL) < 0x80L) {
                            // Slot j of group i maps to element i*8+j, so group 2, slot 3 reads
                            // index 19.
                            yield(elements[(i shl 3) + j] as T)
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return@iterator
                }
            }
        }
    }

    /**
     * An empty collection returns true.
     */
    override fun containsAll(elements: Collection<T>): Boolean {
        return elements.all { contains(it) }
    }
}
