/*
 * These are the read operations of an open-addressing hash map. Each slot has one metadata byte,
 * packed eight per Long, and keys and values sit in parallel arrays indexed by slot. A lookup
 * scrambles the key's hashCode, compares its 7-bit tag against eight metadata bytes at once using
 * word-wide bit tricks, and reads keys only for slots whose byte matches. It then probes further
 * groups until a group shows a stop marker. equals, hashCode and toString walk the metadata and
 * visit the slots whose byte has its high bit clear. None of these methods writes the public
 * fields, so code that fills them must keep size, mask and the three arrays consistent with each
 * other.
 */
package unnamed

import kotlin.jvm.JvmField

abstract class OpenHashMapBase<K, V> {

    /**
     * The size of this Map, i.e., the cardinality of its key set.
     */
    @JvmField
    var size = 0

    /**
     * The mask for wrapping a position counter.
     */
    @JvmField
    var mask = 0

    /**
     * The metadata of this Map.
     */
    @JvmField
    var metadata = LongArrayDefaults.EMPTY_METADATA

    /**
     * The keys of this Map.
     */
    @JvmField
    var keys = SortedArrays.EMPTY_OBJECTS

    /**
     * The values of this Map.
     */
    @JvmField
    var values : Array<Any?> = SortedArrays.EMPTY_OBJECTS


    fun containsKey(key: K?): Boolean {
        // Scramble the hash, then split it into a start position and a 7-bit tag
        val hash0 = key.hashCode()
        // get repeats this exact formula, and it must match the hashing used when keys were
        // placed. Otherwise lookups start in the wrong slot.
        val hash1 = (hash0 * -862048943).let { it xor (it shl 16) }

        val intrinsicData = hash1 and 0x7F
        // Masking wraps the start slot into 0..mask; probe steps later in the loop are wrapped the
        // same way.
        var index = (hash1 ushr 7) and mask
        var probeCounter = 0

        while (true) {
            val data0 = metadata[index shr 3]
            val data1 = metadata[(index shr 3) + 1]
            // The group reads the eight bytes starting at slot index, even when they span two
            // words. For index 13, the words are 1 and 2 and shift is 40, so group = data0 >>> 40
            // | data1 << 24, and byte 0 of group is slot 13. Word (index shr 3) + 1 must therefore
            // exist.
            val shift = (index and 7) shl 3

            var group = data0 ushr shift
            if (shift > 0) {
                group = group or (data1 shl (64 - shift))
            }

            val match = intrinsicData * 0x101010101010101 xor group
            // Broadcasting the tag and xoring it with group turns matching bytes into zero. The
            // subtract-and-mask step then sets the high bit of each zero byte. A byte just above a
            // true zero can be flagged falsely, which is harmless because the key itself is
            // compared.
            var hitMask = (match - 0x101010101010101) and match.inv() and -0x7F7F7F7F7F7F7F80

            while (hitMask != 0L) {
                // The trailing-zero count divided by 8 gives the byte position within the group.
                // That position is added to index and wrapped to get the slot.
                val i = ((java.lang.Long.numberOfTrailingZeros(hitMask) shr 3) + index) and mask
                if (keys[i] == key) return true
                hitMask = hitMask and (hitMask - 1)
            }
            // The search stops when any byte has its high bit set and bit 1 clear. A byte with the
            // high bit set and bit 1 set does not stop it.
            if (group and (group.inv() shl 6) and -0x7F7F7F7F7F7F7F80 != 0L) return false

            probeCounter += 8
            // The step grows by 8 on each miss, so starting at slot 5 with mask 31, the probe
            // visits slots 5, 13, 29, then 53 and 31 = 21.
            index = (index + probeCounter) and mask
        }
    }

    /**
     * A null result means either that the key is absent or that it is mapped to null; containsKey
     * tells these two cases apart.
     */
    fun get(key: K?): V? {
        val hash0 = key.hashCode()
        val hash1 = (hash0 * -862048943).let { it xor (it shl 16) }
        val intrinsicData = hash1 and 0x7F

        var index = (hash1 ushr 7) and mask
        var probeCounter = 0

        while (true) {
            val data0 = metadata[index shr 3]
            val data1 = metadata[(index shr 3) + 1]
            val shift = (index and 7) shl 3

            var group = data0 ushr shift
            if (shift > 0) {
                group = group or (data1 shl (64 - shift))
            }

            val match = intrinsicData * 0x101010101010101 xor group
            var hitMask = (match - 0x101010101010101) and (match.inv()) and -0x7F7F7F7F7F7F7F80

            while (hitMask != 0L) {
                val i = ((java.lang.Long.numberOfTrailingZeros(hitMask) shr 3) + index) and mask

                @Suppress("UNCHECKED_CAST")
                if (keys[i] == key) return values[i] as V?

                hitMask = hitMask and (hitMask - 1)
            }
            if ((group and (group.inv() shl 6) and -0x7F7F7F7F7F7F7F80) != 0L) return null

            probeCounter += 8
            index = (index + probeCounter) and mask
        }
    }

    /**
     * Any OpenHashMapBase with the same size can compare equal. Once the sizes match, finding
     * every entry of this map in the other map proves the maps are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpenHashMapBase<*, *>) return false

        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as OpenHashMapBase<Any?, Any?>
        val keys = keys
        val values = values
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var bits = metadata[i]
            // If every byte has its high bit set and its low bit clear, no slot in the word is
            // full, so the word is skipped.
            if (bits and (bits.inv() shl 7) and -0x7F7F7F7F7F7F7F80 == -0x7F7F7F7F7F7F7F80) continue
            val index = i shl 3
            // Every word before lastGroup yields 8 slots, and lastGroup yields 7. With a metadata
            // size of 3, words 0 and 1 cover slots 0 through 14.
            val slotCount = 8 - ((i - lastGroup).inv() ushr 31)
            repeat(slotCount) { slot ->
                if (bits and 0xFF < 128L) {
                    val offset = slot + index
                    val key1 = keys[offset]
                    val value1 = values[offset]

                    if (value1 == null) {
                        // A null value matches only when the other map both returns null and
                        // contains the key.
                        if (otherMap.get(key1) != null || !otherMap.containsKey(key1)) return false
                    } else {
                        if (value1 != otherMap.get(key1)) return false
                    }
                }
                bits = bits shr 8
            }
            // Only the shortened last word has fewer than 8 slots, so the loop ends after visiting
            // it.
            if (slotCount != 8) break
        }

        return true
    }

    final override fun hashCode(): Int {
        val keys = keys
        val values = values
        var result = 0
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var bits = metadata[i]
            if (bits and (bits.inv() shl 7) and -0x7F7F7F7F7F7F7F80 == -0x7F7F7F7F7F7F7F80) continue
            val index = i shl 3
            val slotCount = 8 - ((i - lastGroup).inv() ushr 31)
            repeat(slotCount) { slot ->
                if (bits and 0xFF < 128L) {
                    val offset = slot + index
                    // The result sums key hash xor value hash over all entries, with null counting
                    // as 0. This makes it independent of slot order.
                    result += (keys[offset]?.hashCode() ?: 0) xor (values[offset]?.hashCode() ?: 0)
                }
                bits = bits shr 8
            }

            if (slotCount != 8) break
        }
        return result
    }

    final override fun toString(): String {
        if (size == 0) return "{}"
        val result = StringBuilder().apply { append('{') }

        var nextAppend = 0
        val keys = keys
        val values = values
        val lastGroup = metadata.size - 2
        for (i in 0..lastGroup) {
            var bits = metadata[i]
            if (bits and (bits.inv() shl 7) and -0x7F7F7F7F7F7F7F80 == -0x7F7F7F7F7F7F7F80) continue
            val index = i shl 3
            val slotCount = 8 - ((i - lastGroup).inv() ushr 31)
            repeat(slotCount) { slot ->
                if (bits and 0xFF < 128L) {
                    val offset = slot + index
                    val key = keys[offset]
                    val value = values[offset]

                    // Printing "(this)" avoids endless recursion when the map holds itself as a
                    // key or value.
                    result.append(if (key === this) "(this)" else key)
                    result.append('=')
                    result.append(if (value === this) "(this)" else value)

                    // The separator is added unless this entry brings the count up to size, so no
                    // comma follows the last entry.
                    if (++nextAppend < size) result.append(',').append(' ')
                }
                bits = bits shr 8
            }
            if (slotCount != 8) break
        }

        result.append('}')
        return result.toString()
    }
}
