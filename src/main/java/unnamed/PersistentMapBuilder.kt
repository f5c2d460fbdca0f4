/*
 * Keeps keyframes as Node entries in an int-keyed map filled through Builder, then turns them into
 * a KeyframeTrack. Builder.putEntry stores a value at a time with the default curve and index 0.
 * vectorize walks the map's slot groups, converts each stored value with the given converter, and
 * collects its time. It then makes sure times 0 and the builder's rootIndex are present, sorts the
 * times, and returns them with the converted entries.
 */
package unnamed

internal class PersistentMapBuilder<T> internal constructor(
    private val builder: Builder<T>
) : ValueMapper2<T> {
    /**
     * Equality and hashCode both cover width, config and index, so two nodes are equal only when
     * all three match.
     */
    internal class Node<T>(width: Float?, config: EasingCurve) : WeightedItem<T>(width, config) {
        override fun equals(other: Any?): Boolean {
            if (other === this) {
                return true
            }
            if (other !is Node<*>) {
                return false
            }
            return width == other.width &&
                    config == other.config &&
                    index == other.index
        }

        override fun hashCode(): Int {
            var result = width.hashCode()
            result = 31 * result + index
            result = 31 * result + config.hashCode()
            return result
        }

        /**
         * Set to 0 by putEntry and carried into every vectorized element.
         */
        var index: Int = 0
    }

    internal class Builder<T> : PersistentMapBuilderBase<T>() {
        fun putEntry(time: Int, value: Float) = Node<T>(value, DEFAULT_CURVE).also { node ->
            node.index = 0
            (map as IntObjectHashMapBuilder<Node<T>>)[time] = node
        }
    }

    /**
     * The converted entries are keyed by their time, and each keeps its node's config and index.
     */
    override fun <V : VectorValue> vectorize(converter: VectorConverter<T, V>): KeyframeTrack<V> {
        val builder = builder
        val map = builder.map
        val size = map.size
        val times = IntArrayList(size + 2)
        val nodes = IntObjectHashMapBuilder<VectorizedKeyframeSpecElementInfo<V>>(size)
        val keys = map.keys
        val values = map.values
        val used = map.control
        var i = 0
        val last = used.size - 2
        if (last >= 0) {
            while (true) {
                var slot = used[i]
                // Skip groups in which every slot is empty or deleted
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Evaluates to 8 for every group before the last and to 7 for the last, for
                    // example 7 when i and last are both 2.
                    val firstUnfilledIndex = 8 - ((i - last).inv() ushr 31)
                    repeat(firstUnfilledIndex) {
                        // A control byte below 128 has its high bit clear, which marks a filled
                        // slot.
                        if ((slot and 0xffL) < 128L) {
                            // Each group covers eight slots, so for example group 1 at position 3
                            // gives slot 11.
                            val slotIndex = (i shl 3) + it
                            val time = keys[slotIndex]
                            val value = values[slotIndex] as Node<T>
                            times.add(time)
                            nodes[time] = VectorizedKeyframeSpecElementInfo(
                                converter.convertToVector(value.width as T),
                                value.config,
                                value.index
                            )
                        }
                        // Moves the next slot's control byte into the low byte.
                        slot = slot shr 8
                    }
                    // Only the last group counts 7 slots, so the scan ends after it.
                    if (firstUnfilledIndex != 8) break
                }
                if (i == last) break
                i++
            }
        }

        // Time 0 and the root time get a place in the list but no converted entry in nodes.
        if (!map.containsKey(0)) {
            // Insert time 0 at the front of the list
            val timeCount = times.size
            if (timeCount < 0) {
                throw IndexOutOfBoundsException("Index 0 must be in 0.." + times.size)
            }
            // Room for one more element is made before the contents are copied up by one place.
            times.ensureCapacity(timeCount + 1)
            val content = times.content
            val currentSize = times.size
            if (currentSize != 0) {
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            times.size++
        }
        if (!map.containsKey(builder.rootIndex)) {
            times.add(builder.rootIndex)
        }
        // Slot order follows the hash layout, so sorting is needed; for example 30 and 10, plus 0
        // and root 50, become 0, 10, 30, 50.
        val sortCount = times.size
        if (sortCount != 0) {
            times.content.sort(0, sortCount)
        }
        return KeyframeTrack(times, nodes, builder.rootIndex, DEFAULT_CURVE)
    }
}
