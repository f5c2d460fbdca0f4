/*
 * Read operations of an open-addressing map from Int keys to values. keys and values share slot
 * indices, and each slot has one control byte, packed eight to a long in control, where a byte
 * below 0x80 marks an occupied slot. containsKey, containsKeyFast and get run the same probe,
 * while equals, hashCode and toString walk the control words to visit every occupied slot. The
 * fields are public and mutable, so whatever fills them must keep this layout.
 */
package unnamed

import kotlin.jvm.JvmField

abstract class IntObjectHashMap<V> {

    /**
     * Wraps probe positions and match indices into the slot range with a bitwise and.
     */
    @JvmField
    var mask: Int = 0 // h1 range

    @JvmField
    var size: Int = 0 // occupied slots

    /**
     * Probes also read control[index + 1], so one word past the probed group must exist; the walks
     * in equals, hashCode and toString stop before the last word.
     */
    @JvmField
    var control: LongArray = LongArrayDefaults.EMPTY_METADATA

    /**
     * Parallel to values: slot k holds keys[k] and values[k].
     */
    @JvmField
    var keys: IntArray = IntArrayConstants.EMPTY

    @JvmField
    var values: Array<Any?> = SortedArrays.EMPTY_OBJECTS

    // Probes the control bytes group by group (8 slots per group) for the key's 7-bit hash
    fun containsKey(key: Int): Boolean {
        // Scrambles the key with a fixed multiplier and folds it; h2, the low 7 bits, is matched
        // against control bytes, and h1 ushr 7 picks the starting slot.
        val hash = key * -862048943
        val h1 = hash xor (hash shl 16)
        val h2 = h1 and 0x7F
        val mask = mask
        var probe = (h1 ushr 7) and mask
        var bitCount0 = 0
        while (true) {
            val control = control
            val index = probe shr 3
            val bitCount = (probe and 7) shl 3
            val word = control[index]
            val next = control[index + 1]
            // Gathers the 8 control bytes starting at slot probe, possibly across two words: probe
            // 13 gives index 1 and bitCount 40, joining bytes 5 to 7 of word 1 with bytes 0 to 4
            // of word 2. When bitCount is 0 the sign mask drops next, because a Long shift by 64
            // does not shift.
            val match = (word ushr bitCount) or ((next shl (64 - bitCount)) and (-bitCount.toLong() shr 63))
            val candidates = (h2 * 0x0101010101010101L) xor match
            // Bytes equal to h2 are zero in candidates, and this zero-byte test sets their high
            // bits; the key comparison below rejects any false hit.
            var matches = candidates.inv() and (candidates - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zeros divided by 8 give the byte offset in the group.
                val matchIndex = ((matches.countTrailingZeroBits() shr 3) + probe) and mask
                if (keys[matchIndex] == key) return true
                matches = matches and (matches - 1L)
            }
            // A byte with the high bit set and bit 1 clear ends the chain, so the key is absent.
            if ((match and (match.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            bitCount0 += 8
            // Steps grow by 8 each round: from 5 with mask 31 the probe visits 5, 13, 29, then 21.
            probe = (probe + bitCount0) and mask
        }
    }

    /**
     * Same probe and result as containsKey; equals uses it to tell a stored null from an absent
     * key.
     */
    fun containsKeyFast(key: Int): Boolean {
        val hash = key * -862048943
        val h1 = hash xor (hash shl 16)
        val h2 = h1 and 0x7F
        val mask = mask
        var probe = (h1 ushr 7) and mask
        var bitCount0 = 0
        while (true) {
            val control = control
            val index = probe shr 3
            val bitCount = (probe and 7) shl 3
            val word = control[index]
            val next = control[index + 1]
            val match = (word ushr bitCount) or ((next shl (64 - bitCount)) and (-bitCount.toLong() shr 63))
            val candidates = (h2 * 0x0101010101010101L) xor match
            var matches = candidates.inv() and (candidates - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val matchIndex = ((matches.countTrailingZeroBits() shr 3) + probe) and mask
                if (keys[matchIndex] == key) return true
                matches = matches and (matches - 1L)
            }
            if ((match and (match.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            bitCount0 += 8
            probe = (probe + bitCount0) and mask
        }
    }

    /**
     * Same probe as containsKey; a stored null and an absent key both return null.
     */
    operator fun get(key: Int): V? {
        val hash = key * -862048943
        val h1 = hash xor (hash shl 16)
        val h2 = h1 and 0x7F
        val mask = mask
        var probe = (h1 ushr 7) and mask
        var bitCount0 = 0
        while (true) {
            val control = control
            val index = probe shr 3
            val bitCount = (probe and 7) shl 3
            val word = control[index]
            val next = control[index + 1]
            val match = (word ushr bitCount) or ((next shl (64 - bitCount)) and (-bitCount.toLong() shr 63))
            val candidates = (h2 * 0x0101010101010101L) xor match
            var matches = candidates.inv() and (candidates - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val matchIndex = ((matches.countTrailingZeroBits() shr 3) + probe) and mask
                if (keys[matchIndex] == key) return values[matchIndex] as V
                matches = matches and (matches - 1L)
            }
            if ((match and (match.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return null
            bitCount0 += 8
            probe = (probe + bitCount0) and mask
        }
    }

    /**
     * True when other has the same size and maps every key found here to an equal value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntObjectHashMap<*>) return false
        if (other.size != size) return false

        val keys = keys
        val values = values
        val control = control

        for (i in 0..control.size - 2) {
            var word = control[i]
            var o = -0x7f7f7f7f7f7f7f80L
            // group has at least one full slot
            if (((word.inv() shl 7) and word and o) != o) {
                // iterate full slots
                val m = (i - (control.size - 2)).inv() ushr 31
                // m is 1 only for word control.size - 2: with control.size 3, word 0 checks 8
                // slots and word 1 checks 7, then the loop breaks.
                for (j in 0 until 8 - m) {
                    val c = word and 0xFF
                    if (c < 0x80) {
                        val k = (i shl 3) + j
                        val key = keys[k]
                        val value = values[k]
                        if (value == null) {
                            // A null value matches only if other also returns null and really
                            // holds the key.
                            if (other[key] != null || !other.containsKeyFast(key)) return false
                        } else if (value != other[key]) {
                            return false
                        }
                    }
                    word = word shr 8
                }
                if (m != 0) break
            }
        }
        return true
    }

    /**
     * Sums key xor value hash, so slot order does not matter; a null value adds its key unchanged,
     * since its hash is 0.
     */
    override fun hashCode(): Int {
        var hash = 0

        val keys = keys
        val values = values
        val control = control

        for (i in 0..control.size - 2) {
            var word = control[i]
            var o = -0x7f7f7f7f7f7f7f80L
            // group has at least one full slot
            if (((word.inv() shl 7) and word and o) != o) {
                // iterate full slots
                val m = (i - (control.size - 2)).inv() ushr 31
                for (j in 0 until 8 - m) {
                    val c = word and 0xFF
                    if (c < 0x80) {
                        val k = (i shl 3) + j
                        hash += keys[k] xor (values[k].hashCode())
                    }
                    word = word shr 8
                }
                if (m != 0) break
            }
        }
        return hash
    }

    /**
     * Prints {key=value, ...} in slot order; a value that is this map prints as (this) instead of
     * recursing.
     */
    override fun toString(): String {
        if (this.size == 0) return "{}"

        val sb = StringBuilder()

        sb.append('{')

        var index = 0
        val keys = keys
        val values = values
        val control = control

        for (i in 0..control.size - 2) {
            var word = control[i]
            var o = -0x7f7f7f7f7f7f7f80L
            // group has at least one full slot
            if (((word.inv() shl 7) and word and o) != o) {
                // iterate full slots
                val m = (i - (control.size - 2)).inv() ushr 31
                for (j in 0 until 8 - m) {
                    val c = word and 0xFF
                    if (c < 0x80) {
                        val k = (i shl 3) + j
                        val key = keys[k]
                        val value = values[k]

                        sb.append(key).append("=")
                            .append(if (value === this@IntObjectHashMap) "(this)" else value)
                        ++index
                        // index counts the printed entries, so no separator follows the last of
                        // size entries.
                        if (index < this.size) sb.append(", ")
                    }
                    word = word shr 8
                }
                if (m != 0) break
            }
        }

        sb.append(('}'))

        return sb.toString()
    }
}
