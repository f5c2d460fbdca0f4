/*
 * Helpers for a grouped hash table whose control bytes are packed eight per long: sizing, growth,
 * masking, empty-slot search and sentinel rewriting.
 */
package unnamed

import kotlin.jvm.JvmField

internal object LongArrayDefaults {
    @JvmField
    val EMPTY_METADATA: LongArray = longArrayOf(-9187201950435737345L, -1L)

    init {
        GroupHashMap<Any, Any>(0)
    }

    // Rewrites every control word, then resets the sentinel byte and mirrors the first word into the last slot.
    fun setControlSentinels(metadata: LongArray, capacity: Int) {
        // Eight control bytes fit in each word, rounded up, so capacity 15 gives 22 shr 3 = 2
        // words.
        val metadataWords = capacity + 7 shr 3
        var idx = 0
        while (idx < metadataWords) {
            val control = metadata[idx] and 0x8080808080808080uL.toLong()
            metadata[idx] = 0xFEFEFEFEFEFEFEFEuL.toLong() and (control.inv() + (control ushr 7))
            idx++
        }
        val lastIdx = metadata.lastIndex
        metadata[lastIdx - 1] = metadata[lastIdx - 1] and 72057594037927935L
        metadata[lastIdx - 1] = metadata[lastIdx - 1] or -72057594037927936L
        metadata[lastIdx] = metadata[0]
    }

    fun findEmptySlot(metadata: LongArray, startIndex: Int, endIndex: Int): Int {
        for (idx in startIndex until endIndex) {
            // Index 10 reads word 1 shifted right by 16 bits. A byte equal to 128 counts as empty,
            // and -1 means none was found in the range.
            if ((metadata[idx shr 3] shr (idx and 7 shl 3) and 255L) == 128L) return idx
        }
        return -1
    }

    fun capacityToGrowth(capacity: Int): Int = if (capacity == 7) 6 else capacity - (capacity / 8)

    fun <K, V> newHashMap(): GroupHashMap<K, V> = GroupHashMap()

    /**
     * Growth from 0 jumps to 6; otherwise the capacity doubles plus one, so 7 becomes 15.
     */
    fun nextCapacity(currentCapacity: Int): Int = if (currentCapacity == 0) 6 else currentCapacity * 2 + 1

    /**
     * Gives the smallest all-ones mask covering the capacity: 10 has 28 leading zeros, so -1 ushr
     * 28 = 15.
     */
    fun bitMask(capacity: Int): Int = if (capacity > 0) -1 ushr capacity.countLeadingZeroBits() else 0

    fun tableSize(capacity: Int): Int = if (capacity == 7) 8 else IntOutline.compute(capacity, 1, 7, capacity)
}
