/*
 * Read side of an open-addressing Long-to-Int map: keys and values are parallel slot arrays, and
 * control packs one byte per slot, eight per Long, where a byte below 128 marks a full slot and
 * holds the low 7 bits of its key's hash. getValue probes eight bytes at a time; equals, hashCode
 * and toString walk the control words to visit full slots.
 */
package unnamed

// Masks with the lowest / highest bit of every byte set
private const val BitmaskLsb = 0x0101010101010101L
private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L

sealed class LongIntHashMap2 {
    @JvmField
    var keys: LongArray = MutableVector.emptyLongArray
    @JvmField
    var values: IntArray = IntStack.Empty
    @JvmField
    var control: LongArray = ControlCharacterNumber.EmptyGroup
    @JvmField
    var mask: Int = 0
    @JvmField
    var size: Int = 0

    fun getValue(key: Long): Int {
        val hash = (key xor (key ushr 32)).toInt() * -862048943
        val spread = hash xor (hash shl 16)
        // The low 7 bits are what full control bytes store; the bits above them choose the first
        // slot probed.
        val hash2 = spread and 0x7f
        val mask = this.mask
        var index = (spread ushr 7) and mask
        var probeOffset = 0

        while (true) {
            val metadata = control
            val n = index shr 3
            val d = (index and 7) shl 3
            // Reads eight control bytes from slot index even across two words, so control needs a
            // word past n: index 10 gives n = 1, d = 16, bytes 2 to 7 of word 1 and 0 to 1 of word
            // 2. At d = 0 the sign mask drops the second term, as a 64-bit shift would not shift.
            val cword: Long = (metadata[n] ushr d) or ((metadata[n + 1] shl (64 - d)) and (-d.toLong() shr 63))
            val candidates = hash2 * BitmaskLsb xor cword
            // Sets the high bit of bytes equal to hash2; a spurious hit fails the key check.
            var m = candidates.inv() and (candidates - BitmaskLsb) and BitmaskMsb
            while (m != 0L) {
                val idx = ((m.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[idx] == key) {
                    return values[idx]
                }
                m = m and (m - 1)
            }

            // Stops when the group has a byte with the high bit set and bit 1 clear; other bytes
            // let probing go on.
            if (cword and (cword.inv() shl 6) and BitmaskMsb != 0L) {
                break
            }
            // Steps grow by 8 per round: from slot 5 groups start at 5, 13, 29, 53, wrapped by
            // mask.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
        throw NoSuchElementException("Cannot find value for key $key")
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongIntHashMap2) return false
        if (other.size != size) return false
        val k = keys
        val v = values
        val metadata = control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            // Skips words whose bytes all have the high bit set and bit 0 clear, meaning none is
            // full.
            if (slot.inv() shl 7 and slot and BitmaskMsb != BitmaskMsb) {
                // 8, except 7 for the last scanned word: with lastIndex 2, i = 2 makes (0).inv()
                // negative, so the shift yields 1.
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    val isFull = slot and 0xFFL < 128L
                    if (isFull) {
                        val index = (i shl 3) + j
                        // A key missing from other makes getValue throw, which means the maps
                        // differ.
                        val otherValue = try {
                            other.getValue(k[index])
                        } catch (e: NoSuchElementException) {
                            return false
                        }
                        if (v[index] != otherValue) return false
                    }
                    slot = slot shr 8
                }

                if (bitCount != 8) break
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        val k = keys
        val v = values
        val metadata = control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and BitmaskMsb != BitmaskMsb) {
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    val isFull = slot and 0xFFL < 128L
                    if (isFull) {
                        val index = (i shl 3) + j
                        result += k[index].hashCode() xor v[index]
                    }
                    slot = slot shr 8
                }

                if (bitCount != 8) break
            }
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) return "{}"
        val s = StringBuilder().append('{')
        var count = 0
        val k = keys
        val v = values
        val metadata = control
        val lastIndex = metadata.size - 2
        for (i in 0..lastIndex) {
            var slot = metadata[i]
            if (slot.inv() shl 7 and slot and BitmaskMsb != BitmaskMsb) {
                val bitCount = 8 - (i - lastIndex).inv().ushr(31)
                for (j in 0 until bitCount) {
                    val isFull = slot and 0xFFL < 128L
                    if (isFull) {
                        val index = (i shl 3) + j
                        val key = k[index]
                        val value = v[index]
                        s.append(key).append("=").append(value)
                        count++
                        if (count < size) s.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }

        return s.append('}').toString()
    }
}
