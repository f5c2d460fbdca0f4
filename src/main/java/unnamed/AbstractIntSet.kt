/*
 * Stores Int keys in an open-addressed table: control packs one byte per slot, eight to a Long,
 * and keys holds each slot's key at the same index. contains hashes the key into a 7-bit tag and a
 * start slot, then tests eight control bytes per step. equals, hashCode and toString share one
 * scan that reads a key wherever its control byte is below 0x80.
 */
package unnamed

public sealed class AbstractIntSet {
    @JvmField @PublishedApi internal var size: Int = 0
    @JvmField @PublishedApi internal var capacityMask: Int = 0
    @JvmField @PublishedApi internal var control: LongArray = SwissTableControl.EMPTY_METADATA
    @JvmField @PublishedApi internal var keys: IntArray = IntArrayConstants.EMPTY

    public operator fun contains(element: Int): Boolean {
        val keys = keys
        val control = control
        val hash0 = element.hashCode()
        val hash1 = hash0 * -862048943
        val hash2 = hash1 xor (hash1 shl 16)
        val hash = hash2
        val h2 = (hash and 0x7F)
        var probeOffset = (hash ushr 7) and capacityMask
        var probeIndex = 0
        // Probe the metadata in groups of 8 slots until a match or an empty slot is found
        while (true) {
            val slot = probeOffset
            // Reads the eight control bytes from slot onward, which may span two words: slot 13
            // gives word 1 and shift 40, so lo holds bytes 13..15 and hi holds bytes 16..20.
            val g0 = slot shr 3
            val shift = (slot and 7) shl 3
            val lo = control[g0] ushr shift
            // At shift 0 the mask term is 0, so the next word is not ORed in whole; control needs
            // an entry at g0 + 1.
            val hi = (control[g0 + 1] shl ((-shift) and 63)) and (-shift).toLong().shr(63)
            val group = lo or hi

            val match = h2 * 0x0101010101010101L
            // Sets the top bit of each byte equal to the tag, giving candidates that the key
            // comparison below confirms.
            var matchBits = (group xor match).inv() and ((group xor match) - 0x0101010101010101L)
            matchBits = matchBits and (0x8080808080808080UL.toLong())

            while (matchBits != 0L) {
                val bit = matchBits.countTrailingZeroBits()
                val index = (probeOffset + (bit shr 3)) and capacityMask
                if (keys[index] == element) return true
                matchBits = matchBits and (matchBits - 1)
            }

            // A byte with its top bit set and bit 1 clear ends the search with a miss.
            if ((group and (group.inv() shl 6) and (0x8080808080808080UL.toLong())) != 0L) return false
            probeIndex = probeIndex + 8
            // The step grows by 8 each round, so from offset p the groups start at p, p+8, p+24,
            // p+48 and so on.
            probeOffset = (probeOffset + probeIndex) and capacityMask
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AbstractIntSet) return false
        // With sizes equal, finding every key of this set in the other is enough.
        if (other.size != size) return false
        val keys = keys
        val control = control
        val n = control.size - 2
        for (i in 0..n) {
            var slots = control[i]
            var mask = 0x8080808080808080UL.toLong()
            // Skips a word when all eight of its bytes have the top bit set and bit 0 clear.
            if ((((slots.inv() shl 7) and slots) and (0x8080808080808080UL.toLong())) != mask) {
                // This is 0 for each i below n and 1 at i == n, so that word yields 7 slots, and
                // the word at control.size - 1 is never read.
                val c = ((i - n).inv() ushr 31)
                val count = 8 - c
                for (j in 0 until count) {
                    if ((slots and 0xFF) < 0x80) {
                        val keyIndex = (i shl 3) + j
                        if (!other.contains(keys[keyIndex])) return false
                    }
                    slots = slots shr 8
                }
                if (count != 8) break // less than a full group means we reached the end
            }
        }
        return true
    }

    final override fun hashCode(): Int {
        val keys = keys
        val control = control
        var result = 0
        val n = control.size - 2
        for (i in 0..n) {
            var slots = control[i]
            var mask = 0x8080808080808080UL.toLong()
            if ((((slots.inv() shl 7) and slots) and (0x8080808080808080UL.toLong())) != mask) {
                val c = ((i - n).inv() ushr 31)
                val count = 8 - c
                for (j in 0 until count) {
                    if ((slots and 0xFF) < 0x80) {
                        val keyIndex = (i shl 3) + j
                        // Sum of keys, wrapping on overflow, so slot order does not change the
                        // result.
                        result += keys[keyIndex]
                    }
                    slots = slots shr 8
                }
                if (count != 8) break // less than a full group means we reached the end
            }
        }
        return result
    }

    final override fun toString(): String {
        val builder = StringBuilder().append("[")
        val keys = keys
        val control = control
        var found = 0
        val n = control.size - 2
        for (i in 0..n) {
            var slots = control[i]
            var mask = 0x8080808080808080UL.toLong()
            if ((((slots.inv() shl 7) and slots) and (0x8080808080808080UL.toLong())) != mask) {
                val c = ((i - n).inv() ushr 31)
                val count = 8 - c
                for (j in 0 until count) {
                    if ((slots and 0xFF) < 0x80) {
                        val keyIndex = (i shl 3) + j
                        val key = keys[keyIndex]
                        if (found == -1) {
                            builder.append("...")
                            return builder.toString()
                        } else if (found != 0) builder.append(", ")
                        builder.append(key)
                        ++found
                    }
                    slots = slots shr 8
                }
                if (count != 8) break // less than a full group means we reached the end
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
