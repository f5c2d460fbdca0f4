/*
 * Looks up long values by object key in an open-addressing table: k and v share slot indices, and
 * metadata packs one byte per slot into longs. indexOf probes eight-slot groups for bytes matching
 * seven hash bits and confirms each candidate with ==; get throws when it gives -1. equals,
 * hashCode and toString walk the metadata words and visit only slots whose byte is below 0x80.
 */
package unnamed

import java.util.NoSuchElementException

sealed class ObjectToLongMap<K> {
    @JvmField
    var mask = 0

    @JvmField
    var size = 0

    @JvmField
    var metadata: LongArray = EMPTY_METADATA

    // Hash table entries
    @JvmField
    var k: Array<Any?> = EMPTY_OBJECTS

    @JvmField
    var v: LongArray = emptyLongArray

    /**
     * Returns the index of the [key] in the map -
     * a non-negative value which is less than or equal to [mask] when found,
     * or -1 if it wasn't found.
     */
    @PublishedApi
    internal fun indexOf(key: K): Int {
        var probeOffset = 0
        // A null key hashes as 0 and is compared with ==, so null is looked up like any other key.
        val rawHash = (key?.hashCode() ?: 0) * -862048943
        val hash = rawHash xor (rawHash shl 16)
        // The low 7 bits are matched against metadata bytes; the rest, in hash2, choose where
        // probing starts.
        val hash1 = hash and 0x7F
        val mask = this.mask
        var hash2 = hash ushr 7

        while (true) {
            val index = hash2 and mask
            val metadata = this.metadata
            // Example: index 13 gives word 1 and shift 40, so the group is bytes 5 to 7 of word 1
            // followed by bytes 0 to 4 of word 2.
            val word = index shr 3
            val shift = (index and 7) shl 3
            // The 8 metadata bytes starting at index
            val g = ((metadata[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (metadata[word] ushr shift)
            val matches = hash1 * 72340172838076673L xor g
            var m = matches.inv() and (matches - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (m != 0L) {
                // Each set byte in m marks a candidate; trailing zeros shr 3 give its byte offset
                // (bit 23 gives offset 2), which is added to index and wrapped by mask.
                val bitIndex = ((m.countTrailingZeroBits() shr 3) + index) and mask
                val isEquals = k[bitIndex] == key
                if (isEquals) return bitIndex
                m = m and (m - 1L)
            }

            // An empty slot in the group ends the probe
            if ((g and (g.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return -1
            // Each miss moves further: 8, then 16, then 24 slots past the previous group start,
            // wrapped by mask on the next pass.
            probeOffset += 8
            hash2 = index + probeOffset
        }
    }

    operator fun get(key: K): Long {
        val index = indexOf(key)
        if (index < 0) {
            throw NoSuchElementException("There is no key $key in the map")
        }
        return v[index]
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectToLongMap<*>) return false

        if (other.size != size) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as ObjectToLongMap<Any?>
        val keys = k
        val values = v
        val meta = metadata
        val lastIndex = meta.size - 2
        for (i in 0..lastIndex) {
            var slot = meta[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // bitCount is 8 for every word before lastIndex and 7 at lastIndex, where (i -
                // lastIndex).inv() ushr 31 is 1.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    // A full slot has its top bit cleared
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val otherIndex = otherMap.indexOf(keys[index])
                        if (otherIndex < 0 || values[index] != otherMap.v[otherIndex]) return false
                    }
                    slot = slot shr 8
                }
                // Only the lastIndex word has a bitCount other than 8, so the walk ends after it.
                if (bitCount != 8) return true
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        val keys = k
        val values = v
        val meta = metadata
        val lastIndex = meta.size - 2
        for (i in 0..lastIndex) {
            var slot = meta[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        // Summing per-entry terms makes the result independent of slot order; a
                        // null key contributes 0 through Kotlin's nullable hashCode.
                        hash += keys[index].hashCode() xor values[index].hashCode()
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) return hash
            }
        }

        return hash
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val abBuilder = StringBuilder()
        abBuilder.append('{')
        var count = 0
        val keys = k
        val values = v
        val meta = metadata
        val lastIndex = meta.size - 2
        for (i in 0..lastIndex) {
            var slot = meta[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until bitCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + j
                        val key = keys[index]
                        // A map that holds itself as a key prints (this) instead of recursing.
                        abBuilder.append(if (key === this) "(this)" else key)
                        abBuilder.append('=')
                        abBuilder.append(values[index])
                        count++
                        if (count < size) abBuilder.append(", ")
                    }
                    slot = slot shr 8
                }
                if (bitCount != 8) break
            }
        }

        return abBuilder.append('}').toString()
    }

}
