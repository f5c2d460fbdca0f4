/*
 * Holds an open-addressed hash set of longs. It uses one metadata byte per slot, packed eight to a
 * long, and a parallel keys array indexed by slot. A byte below 0x80 marks a full slot and carries
 * 7 hash bits. contains probes eight slots at a time against those bits. equals, hashCode and
 * toString walk the metadata in slot order and visit only full slots. The class only reads these
 * fields and has no code that inserts or removes elements.
 */
package unnamed

public abstract class LongScatterSet internal constructor() {
    /**
     * Slot n is stored in byte (n and 7) of word n shr 3, with the lowest byte first.
     */
    @JvmField public var metadata: LongArray = ScatterMetadata.EMPTY_METADATA

    /**
     * The key for slot n sits at keys[n], and it is meaningful only while that slot's metadata
     * byte is below 0x80.
     */
    @JvmField public var keys: LongArray = LongSetDefaults.EMPTY_LONG_ARRAY

    @JvmField public var size: Int = 0

    /**
     * Probe offsets are wrapped by and-ing with this value, so it acts as the slot count minus
     * one.
     */
    @JvmField public var mask: Int = 0

    public operator fun contains(element: Long): Boolean {
        // The low 7 bits of the spread hash are matched against the metadata bytes, the rest picks the first probed slot
        val hash = element.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val hash2 = spread and 0x7f
        val mask = mask
        // The bits above the low 7 pick the starting slot. For example, spread 0x1234 gives hash2
        // 0x34 and starting offset 0x24 and mask.
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = metadata
            val slot = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Read the 8 metadata bytes starting at probeOffset, spanning two words if needed
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)
            // XOR turns each metadata byte equal to hash2 into zero.
            val matches = hash2.toLong() * 0x0101010101010101L xor group
            // Sets the high bit of each zero byte. A rare false hit is harmless, because every
            // candidate is then confirmed by comparing its key.
            var bits = matches.inv() and (matches - 0x0101010101010101L) and 0x8080808080808080UL.toLong()
            while (bits != 0L) {
                // The count of trailing zeros divided by 8 gives the byte position inside the
                // group. Adding the probe offset gives the slot.
                val index = ((bits.countTrailingZeroBits() shr 3) + probeOffset) and mask
                // The index is masked and therefore never negative, so a key match always returns
                // true.
                if (keys[index] == element) return index >= 0
                bits = bits and (bits - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) return false
            // The step grows by 8 each round (8, 16, 24 and so on).
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    final override fun equals(other: Any?): Boolean {
        // If we're being asked to compare ourselves with ourselves, we are equal.
        if (other === this) {
            return true
        }

        if (other !is LongScatterSet) {
            return false
        }

        // Check that both sets have the same number of elements.
        if (other.size != size) {
            return false
        }

        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        // Each word is visited at most once, in slot order. A full slot whose key the other set
        // lacks ends the check with false.
        for (iter in 0..lastIndex) {
            var m = metadata[iter]
            // Skip groups whose slots are all empty or deleted
            if (((m.inv() shl 7) and m and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                // Only 7 slots of the last group are read
                val slotCount = 8 - ((iter - lastIndex).inv() ushr 31)
                for (i in 0 until slotCount) {
                    if ((m and 0xFFL) < 0x80L && !other.contains(keys[(iter shl 3) + i])) {
                        return false
                    }
                    m = m shr 8
                }
                // Only the last group has 7 slots, so reaching it ends the scan.
                if (slotCount != 8) {
                    return true
                }
            }
        }
        return true
    }

    /**
     * Adds up the hash of each element, so two sets with the same elements get the same result
     * whatever their slot layout.
     */
    final override fun hashCode(): Int {
        var hashCode = 0
        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        for (iter in 0..lastIndex) {
            var m = metadata[iter]
            if (((m.inv() shl 7) and m and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                val slotCount = 8 - ((iter - lastIndex).inv() ushr 31)
                for (i in 0 until slotCount) {
                    if ((m and 0xFFL) < 0x80L) {
                        hashCode += keys[(iter shl 3) + i].hashCode()
                    }
                    m = m shr 8
                }
                if (slotCount != 8) {
                    return hashCode
                }
            }
        }
        return hashCode
    }

    final override fun toString(): String {
        // Builds text such as "[1, 2]", listing elements in slot order with ", " between them.
        val s = StringBuilder()
        s.append('[')

        val keys = keys
        val metadata = metadata
        val lastIndex = metadata.size - 2
        var count = 0
        for (iter in 0..lastIndex) {
            var m = metadata[iter]
            if (((m.inv() shl 7) and m and 0x8080808080808080UL.toLong()) != 0x8080808080808080UL.toLong()) {
                val slotCount = 8 - ((iter - lastIndex).inv() ushr 31)
                for (i in 0 until slotCount) {
                    if ((m and 0xFFL) < 0x80L) {
                        val value = keys[(iter shl 3) + i]
                        // Never true: no element limit is set
                        if (count == -1) {
                            s.append("...")
                            return s.toString()
                        }
                        if (count != 0) {
                            s.append(',').append(' ')
                        }
                        s.append(value)
                        count++
                    }
                    m = m shr 8
                }
                if (slotCount != 8) {
                    break
                }
            }
        }

        s.append(']')

        return s.toString()
    }
}
