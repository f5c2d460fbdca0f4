package unnamed

import java.util.NoSuchElementException

// High bit and low bit of each of the eight bytes packed into a metadata long
private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L
private const val BitmaskLsb = 0x0101010101010101L

/**
 * Open-addressing map from object keys to int values. Every slot has one metadata byte;
 * a byte below 0x80 marks a full slot and holds the low 7 bits of the key's hash.
 */
abstract class ObjectIntMap<K> {
    /**
     * Slot metadata, eight slots packed into each long.
     */
    @JvmField
    var metadata: LongArray = EMPTY_METADATA

    /**
     * Keys, indexed by slot.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var keys: Array<K?> = EMPTY_OBJECTS as Array<K?>

    /**
     * Values, indexed by slot.
     */
    @JvmField
    var values: IntArray = EmptyIntArray

    /**
     * Number of key/value pairs in the map.
     */
    @JvmField
    var size: Int = 0

    /**
     * Slot count minus one, used to wrap probe positions.
     */
    @JvmField
    var capacityMask: Int = 0

    @PublishedApi
    internal fun findIndex(key: K): Int {
        // Spread the hash code: the low 7 bits tag the slot, the rest pick where probing starts
        val hashCode = (key?.hashCode() ?: 0) * -862048943
        // The low 16 bits stay unchanged; the xor folds them into the upper bits that choose the
        // start position.
        val hash = hashCode xor (hashCode shl 16)
        val hash2 = hash and 0x7f
        val mask = capacityMask
        var probeOffset = 0

        var hash1 = hash ushr 7

        while (true) {
            val probeIndex = hash1 and mask
            val m = metadata
            val word = probeIndex shr 3
            val shift = (probeIndex and 7) shl 3
            // Eight metadata bytes starting at probeIndex, read across two neighbouring longs
            val g = ((m[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (m[word] ushr shift)
            val matching = (hash2 * BitmaskLsb) xor g
            // Sets the high bit of each byte that may equal hash2. A byte can be flagged wrongly,
            // and the key comparison rejects it.
            var mask2 = matching.inv() and (matching - BitmaskLsb) and BitmaskMsb
            while (mask2 != 0L) {
                // The lowest set bit picks the byte, and so the slot, inside the group; mask wraps
                // it around the table.
                val index = ((mask2.countTrailingZeroBits() shr 3) + probeIndex) and mask
                // == calls equals, so a null key matches a stored null key.
                if (keys[index] == key) {
                    return index
                }
                // Drops the lowest set bit to move to the next candidate.
                mask2 = mask2 and (mask2 - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((g and (g.inv() shl 6) and BitmaskMsb) != 0L) {
                return -1
            }

            probeOffset += 8
            // Offsets grow by 8 each round, so later groups start 8, 24, 48 slots past the first
            // one.
            hash1 = probeIndex + probeOffset
        }
    }

    operator fun get(key: K): Int {
        val index = findIndex(key)
        if (index < 0) {
            // A missing key throws instead of returning a default.
            throw NoSuchElementException("There is no key $key in the map")
        }
        return values[index]
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntMap<*>) return false
        @Suppress("UNCHECKED_CAST") other as ObjectIntMap<Any?>

        if (other.size != size) return false

        val k = keys
        val v = values

        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var slots = m[i]
            // Skip groups in which every slot is empty or deleted
            if (((slots.inv() shl 7) and slots and BitmaskMsb) != BitmaskMsb) {
                // The last group holds only seven slots
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slots and 0xffL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = k[index]
                        val otherIndex = other.findIndex(key)
                        if (otherIndex < 0 || v[index] != other.values[otherIndex]) return false
                    }
                    slots = slots shr 8
                }
                if (count != 8) return true
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0

        val k = keys
        val v = values

        val m = metadata
        val lastIndex = m.size - 2
        for (i in 0..lastIndex) {
            var slots = m[i]
            if (((slots.inv() shl 7) and slots and BitmaskMsb) != BitmaskMsb) {
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slots and 0xffL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = k[index]
                        // The per-pair terms are summed, so the result does not depend on slot
                        // order.
                        result += v[index] xor (key?.hashCode() ?: 0)
                    }
                    slots = slots shr 8
                }
                if (count != 8) return result
            }
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val s = StringBuilder()
        s.append('{')

        val k = keys
        val v = values

        val m = metadata
        val lastIndex = m.size - 2
        var index = 0
        for (i in 0..lastIndex) {
            var slots = m[i]
            if (((slots.inv() shl 7) and slots and BitmaskMsb) != BitmaskMsb) {
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                    if ((slots and 0xffL) < 0x80L) {
                        val slotIndex = (i shl 3) + j
                        val key = k[slotIndex]
                        val value = v[slotIndex]

                        // Stops toString from recursing when the map holds itself as a key.
                        s.append(if (key === this) "(this)" else key)
                        s.append('=')
                        s.append(value)

                        // Skip trailing ", "
                        if (++index < size) {
                            s.append(',').append(' ')
                        }
                    }
                    slots = slots shr 8
                }
                if (count != 8) break
            }
        }

        s.append('}')
        return s.toString()
    }
}
