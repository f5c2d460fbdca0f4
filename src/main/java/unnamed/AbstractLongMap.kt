package unnamed

/**
 * The read side of an open-addressing map from Long keys ([LongHashMap]'s base), probed in groups of eight
 * slots. [control] packs one control byte a slot, eight to a Long: below 0x80 a full slot's seven-bit tag,
 * 0x80 empty, 0xFE deleted, 0xFF the end sentinel. [keys] and [values] hold the entries by slot; [bucketMask]
 * is the slot count (all ones), [size] the number of entries.
 */
abstract class AbstractLongMap<V> {
    @JvmField
    var control: LongArray = EMPTY_METADATA

    @JvmField
    var bucketMask: Int = 0

    @JvmField
    var keys: LongArray = LongArray(0)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(0)

    @JvmField
    var size: Int = 0

    /** The value stored for [key], null when the map holds none. */
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Long): V? {
        val index = findKeyIndex(key)
        return if (index >= 0) values[index] as V? else null
    }

    /** The slot of [key], probed as [LongHashMap.findSlot] places it; -1 once a group with an empty slot ends the probe. */
    fun findKeyIndex(key: Long): Int {
        val hash0 = key.hashCode() * -862048943
        val hash = hash0 xor (hash0 shl 16)
        val tag = (hash and 0x7f).toLong()
        var p = hash ushr 7
        var offset = 0
        while (true) {
            p = p and bucketMask
            val i = p shr 3
            val s = (p and 7) shl 3
            val group = ((control[i + 1] shl (64 - s)) and (-s.toLong() shr 63)) or (control[i] ushr s)
            val w = group xor (tag * 72340172838076673L)
            var matches = w.inv() and (w - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = (p + (matches.countTrailingZeroBits() shr 3)) and bucketMask
                if (keys[index] == key) return index
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return -1
            offset += 8
            p += offset
        }
    }

    companion object {
        /** The control words of a table without slots: the end sentinel at slot 0. */
        val EMPTY_METADATA: LongArray
            get() = LongArrayDefaults.EMPTY_METADATA

        /** The slot count after growing a table of [capacity] slots (0 -> 6 -> 13 ...). */
        fun nextCapacity(capacity: Int): Int = LongArrayDefaults.nextCapacity(capacity)

        /** [value] times [factor], for the unsigned load comparison (size * 32 against slots * 25). */
        fun scale(value: Long, factor: Int): Long = value * factor
    }
}
