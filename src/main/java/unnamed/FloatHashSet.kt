/*
 * Stores floats in an open-addressing table whose metadata packs eight one-byte slot markers into
 * each Long, with elements[k] belonging to byte k mod 8 of metadata word k / 8. A marker byte
 * below 0x80 marks a full slot. equals, hashCode and toString walk the metadata word by word, skip
 * words with no full slot and read only full slots. equals also probes the other set's table by
 * hash. mask, metadata and elements must stay in step, because an index derived from one is used
 * on the others.
 */
package unnamed

import kotlin.jvm.JvmField

sealed class FloatHashSet {
    /**
     * The bitmask (size of the storage minus 1).
     */
    @JvmField
    internal var mask = 0

    /**
     * The storage metadata array. It is used for storing hash values and maintaining a probe
     * chain.
     */
    @JvmField
    var metadata = SwissTableControl.EMPTY_METADATA

    /**
     * The storage elements array.
     */
    @JvmField
    var elements = EmptyFloatArray

    /**
     * Sets are equal when they hold the same number of floats and every float of this set is found
     * in other. Slot positions do not matter, so sets of different capacity can be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatHashSet) return false
        if (other.countElements() != countElements()) return false

        val values = elements
        val meta = metadata
        val lastIndex = meta.size - 2
        // The final metadata word is never scanned. With fewer than two words there are no slots,
        // and the earlier count check has already required other to be empty too.
        if (lastIndex < 0) return true
        var i = 0
        while (true) {
            var slot = meta[i]
            // Skip groups without any full slot
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Each word yields eight slots except the last scanned one, which yields seven.
                // For i below lastIndex, (i - lastIndex).inv() is non-negative and ushr 31 gives
                // 0, so count is 8. At i == lastIndex it is -1, ushr 31 gives 1, so count is 7.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 0x80L) {
                        val value = values[(i shl 3) + j]
                        // Look the value up in the other set by probing its groups
                        val hash = value.toBits() * -862048943
                        val spread = hash xor (hash shl 16)
                        // h2, the low seven bits of the spread hash, is compared with marker
                        // bytes, while the higher bits choose the first probe position inside
                        // other's capacity.
                        val h2 = spread and 0x7f
                        val otherMask = other.mask
                        var probeOffset = (spread ushr 7) and otherMask
                        var probeIndex = 0
                        var found = false
                        probing@ while (true) {
                            val otherMeta = other.metadata
                            val groupIndex = probeOffset shr 3
                            val shift = (probeOffset and 7) shl 3
                            // Reads eight marker bytes from any byte position by joining the top
                            // bytes of one word with the low bytes of the next. For example,
                            // probeOffset 13 gives groupIndex 1 and shift 40: three bytes from
                            // word 1 and five from word 2. When shift is 0 the sign mask is zero
                            // and drops the second word, since shifting a Long by 64 acts as
                            // shifting by 0.
                            val group = (otherMeta[groupIndex] ushr shift) or
                                ((otherMeta[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
                            // Broadcasting h2 into every byte and xoring turns matching bytes into
                            // zero. The next line flags the high bit of each zero byte, and each
                            // hit is then confirmed by comparing the stored float.
                            val matchesH2 = (h2.toLong() * 0x0101010101010101L) xor group
                            var matches = (matchesH2 - 0x0101010101010101L) and matchesH2.inv() and -0x7f7f7f7f7f7f7f80L
                            while (matches != 0L) {
                                // Trailing zero bits divided by eight give the byte position of
                                // the lowest hit, and the mask wraps it into other's capacity.
                                val index = (probeOffset + (matches.countTrailingZeroBits() shr 3)) and otherMask
                                if (other.elements[index] == value) {
                                    found = true
                                    break@probing
                                }
                                // Clears the lowest hit so the next one is tried.
                                matches = matches and (matches - 1L)
                            }
                            // An empty slot in the group ends the probe chain
                            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                                break
                            }
                            probeIndex += 8
                            // The step grows by 8 each round, so successive probes move 8, 16, 24
                            // slots further, wrapped by otherMask.
                            probeOffset = (probeOffset + probeIndex) and otherMask
                        }
                        // A single float missing from other makes the sets unequal.
                        if (!found) return false
                    }
                    slot = slot shr 8
                }
                // A count of 7 means the last scanned word has just been finished, so the scan
                // ends.
                if (count != 8) return true
            }
            if (i == lastIndex) return true
            i++
        }
    }

    /**
     * Counts full slots with a plain scan of every word up to lastIndex, using the same
     * eight-or-seven rule, without skipping empty words.
     */
    private fun countElements(): Int {
        val meta = metadata
        var n = 0
        val lastIndex = meta.size - 2
        if (lastIndex < 0) return n
        for (i in 0..lastIndex) {
            var slot = meta[i]
            val count = 8 - ((i - lastIndex).inv() ushr 31)
            for (j in 0 until count) {
                if ((slot and 0xffL) < 0x80L) n++
                slot = slot shr 8
            }
        }
        return n
    }

    /**
     * Sums the hash codes of the stored floats, so the result does not depend on slot positions or
     * capacity.
     */
    override fun hashCode(): Int {
        val values = elements
        val meta = metadata
        var hash = 0
        val lastIndex = meta.size - 2
        if (lastIndex < 0) return hash
        var i = 0
        while (true) {
            var slot = meta[i]
            // Skip groups without any full slot
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slot and 0xffL) < 0x80L) {
                        hash += values[(i shl 3) + j].hashCode()
                    }
                    slot = slot shr 8
                }
                if (count != 8) return hash
            }
            if (i == lastIndex) return hash
            i++
        }
    }

    override fun toString(): String {
        val values = elements
        val meta = metadata
        val s = StringBuilder()
        s.append("[")
        // No limit on the number of printed elements
        val limit = -1
        var printed = 0
        val lastIndex = meta.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = meta[i]
                // Skip groups without any full slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 0x80L) {
                            val value = values[(i shl 3) + j]
                            if (printed == limit) {
                                s.append("...")
                                return s.toString()
                            }
                            if (printed != 0) {
                                s.append(", ")
                            }
                            // Floats are appended in table slot order, separated by a comma and a
                            // space.
                            s.append(value)
                            printed++
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        s.append("]")
        return s.toString()
    }
}
