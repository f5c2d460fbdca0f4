/*
 * Maps non-null keys to Long values in an open-addressing table with one control byte per slot,
 * packed eight per Long: EMPTY, DELETED, a 0xFF end sentinel, or the low seven hash bits of a
 * stored key. Probes read eight bytes at a time and test them with word-wide bit tricks.
 * reallocate builds the arrays and findEmptySlot picks an insertion slot. set either updates a
 * matching key or inserts; before inserting it rehashes in place or grows when growthLeft is zero
 * and the chosen slot is not DELETED.
 */
package unnamed

import kotlin.math.max

// Byte-wise masks used to scan eight control bytes at once.
private const val MSB_BITS = -0x7f7f7f7f7f7f7f80L // 0x8080808080808080
private const val LSB_BITS = 0x0101010101010101L
private const val HASH_MULTIPLIER = -862048943

// Control byte values of an empty and of a deleted slot.
private const val EMPTY = 0x80L
private const val DELETED = 0xFEL

class ControlBytesHashMap<K : Any>(capacity: Int) : ObjectToLongMap<K>() {

    /**
     * Empty slots that may still be filled before set must rehash or grow; reallocate sets it to
     * capacityToGrowth(mask) minus size, and set lowers it only when it fills an EMPTY slot.
     */
    var growthLeft: Int = 0

    init {
        require(capacity >= 0) { "Capacity must be a positive value." }
        reallocate(tableSize(capacity))
    }

    /**
     * Returns the first slot on the probe sequence from hash whose byte has bit 7 set and bit 0
     * clear, which matches EMPTY and DELETED but neither full slots nor the 0xFF sentinel; it
     * loops until one is found.
     */
    fun findEmptySlot(hash: Int): Int {
        val mask = mask
        var hash = hash and mask
        var probeIndex = 0
        while (true) {
            // Load the next 8 bytes, accounting for array bounds.
            val index = hash shr 3
            val shift = (hash and 7) shl 3
            val v0 = controlBytes[index + 0]
            val v1 = controlBytes[index + 1]
            // Joins the eight bytes starting at offset hash, e.g. hash 13 reads words 1 and 2 with
            // shift 40 to give bytes 13 to 20; the last mask is zero when shift is 0, because shl
            // 64 on a Long shifts by 0 and would otherwise OR in all of v1.
            val group = (v0 ushr shift) or ((v1 shl (64 - shift)) and (-shift.toLong() shr 63))

            val emptyFound = group and (group.inv() shl 7) and MSB_BITS
            if (emptyFound != 0L)
                return (hash + (emptyFound.countTrailingZeroBits() shr 3)) and mask

            probeIndex += 8
            // Steps grow by eight, so a probe starting at 5 visits groups at 13, 29, 53 and on,
            // wrapped by mask.
            hash = (hash + probeIndex) and mask
        }
    }

    fun reallocate(newCapacity: Int) {
        mask = if (newCapacity > 0) max(7, bitMask(newCapacity)) else 0
        // Room for mask + 1 control bytes plus seven cloned bytes, rounded to whole words: mask 7
        // gives 2 words, mask 15 gives 3; filling with MSB_BITS marks every byte EMPTY.
        controlBytes = if (mask == 0) EMPTY_METADATA else LongArray(
            (mask + 15 and 7.inv()) shr 3).apply { fill(MSB_BITS) }
        // The byte at index mask becomes 0xFF, the sentinel that findEmptySlot never returns.
        var v = controlBytes[mask shr 3]
        val shift = (mask and 7) shl 3
        v = v and (0xffL shl shift).inv()
        controlBytes[mask shr 3] = v or (0xffL shl shift)
        growthLeft = capacityToGrowth(mask) - size
        keys = arrayOfNulls<Any?>(mask)
        values = LongArray(mask)
    }

    operator fun set(value: Long, key: K) {
        // hash2, the top 25 bits of the scrambled hash, picks the probe start, and the low 7 bits
        // become the control byte, so a full slot's byte is always below 0x80.
        val hash0 = key.hashCode() * HASH_MULTIPLIER
        val hash1 = hash0 xor (hash0 shl 16)
        val hash2 = (hash1 ushr 7)
        val controlByte = (hash1 and 0x7F)
        val mask = mask
        var hash = hash2 and mask
        var probeIndex = 0
        while (true) {
            // Load the next 8 bytes, accounting for array bounds.
            val index = hash shr 3
            val shift = (hash and 7) shl 3
            val v0 = controlBytes[index + 0]
            val v1 = controlBytes[index + 1]

            val group = (v0 ushr shift) or ((v1 shl (64 - shift)) and (-shift.toLong() shr 63))
            // Find elements with matching control byte by using xor + haszero trick
            var match = group xor (controlByte.toLong() * LSB_BITS) // bytewise xor
            // Flags zero bytes, and may also flag a byte just above a true zero, so every
            // candidate's key is compared.
            match = (match - LSB_BITS) and match.inv() and MSB_BITS
            while (match != 0L) {
                val index0 = hash + (match.countTrailingZeroBits() shr 3)
                val entryIndex = index0 and mask
                if (this.keys[entryIndex] == key) {
                    this.keys[entryIndex] = key
                    this.values[entryIndex] = value
                    return
                }
                match = match and (match - 1)
            }

            // Bit 7 set with bit 6 clear singles out EMPTY; a group with an empty slot ends the
            // search because the key cannot lie further along.
            val found = (group.inv() shl 6) and group and MSB_BITS
            if (found != 0L) break // Stop at the first group that has an empty slot

            probeIndex += 8
            hash = (hash + probeIndex) and mask
        }
        var slotIndex = findEmptySlot(hash2)
        // Reusing a DELETED slot costs no growth, so room is made only when an EMPTY slot would be
        // filled with none left.
        if (growthLeft == 0 && ((controlBytes[slotIndex shr 3] shr ((slotIndex and 7) shl 3)) and 0xFFL) != DELETED) {
            // With mask 127, size 99 gives 3168 ≤ 3175 and rehashes in place, while size 100 gives
            // 3200 and grows.
            if (this.mask > 8 && size.toULong() * 32UL <= this.mask.toULong() * 25UL) {
                // Enough deleted slots: rehash in place instead of growing.
                val oldMetadata = controlBytes
                val oldCapacity = this.mask
                val oldKeys = keys
                val oldValues = values
                setControlSentinels(oldMetadata, oldCapacity)
                var index = 0
                var firstDeletedIndex = -1
                while (index != oldCapacity) {
                    val metadataIndex = index shr 3
                    val shift = (index and 7) shl 3
                    val v = (oldMetadata[metadataIndex] shr shift) and 0xFFL
                    if (v == EMPTY) {
                        firstDeletedIndex = index
                        ++index
                        continue
                    }
                    if (v != DELETED) {
                        ++index
                        continue
                    }
                    val movedKey = oldKeys[index]
                    val hash3 = (movedKey?.hashCode() ?: 0) * HASH_MULTIPLIER
                    val hash4 = hash3 xor (hash3 shl 16)
                    val probeStart = hash4 ushr 7
                    val targetIndex = findEmptySlot(probeStart)
                    val groupStart = probeStart and oldCapacity
                    // Compares the eight-slot windows, counted from the key's probe start, that
                    // hold the target and this slot; with start 40, slots 42 and 47 share window
                    // 0.
                    if (((targetIndex - groupStart) and oldCapacity) / 8 == ((index - groupStart) and oldCapacity) / 8) {
                        // Already in the right group: only restore the control byte.
                        oldMetadata[metadataIndex] =
                            ((hash4 and 0x7F).toLong() shl shift) or ((255L shl shift).inv() and oldMetadata[metadataIndex])
                        // Copies the first seven control bytes into the last word and sets its top
                        // byte to 0x80, refreshing the cloned group.
                        oldMetadata[oldMetadata.lastIndex] = (oldMetadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                        ++index
                        continue
                    }
                    val probeMetadata = oldMetadata[targetIndex shr 3]
                    val probeShift = (targetIndex and 7) shl 3
                    // A free target takes the entry outright; the vacated slot becomes EMPTY and
                    // the spare slot for later swaps.
                    if (((probeMetadata shr probeShift) and 0xFFL) == EMPTY) {
                        oldMetadata[targetIndex shr 3] =
                            ((255L shl probeShift).inv() and probeMetadata) or ((hash4 and 0x7F).toLong() shl probeShift)
                        oldMetadata[metadataIndex] =
                            (oldMetadata[metadataIndex] and (255L shl shift).inv()) or (EMPTY shl shift)
                        oldKeys[targetIndex] = oldKeys[index]
                        oldKeys[index] = null
                        oldValues[targetIndex] = oldValues[index]
                        oldValues[index] = 0L
                        firstDeletedIndex = index
                    } else {
                        oldMetadata[targetIndex shr 3] =
                            ((hash4 and 0x7F).toLong() shl probeShift) or (probeMetadata and (255L shl probeShift).inv())
                        if (firstDeletedIndex == -1) {
                            firstDeletedIndex = findEmptySlotInRange(oldMetadata, index + 1, oldCapacity)
                        }

                        // Rotates through the spare slot so this slot's entry reaches the target
                        // and the target's entry comes here for the next pass.
                        oldKeys[firstDeletedIndex] = oldKeys[targetIndex]
                        oldKeys[targetIndex] = oldKeys[index]
                        oldKeys[index] = oldKeys[firstDeletedIndex]

                        oldValues[firstDeletedIndex] = oldValues[targetIndex]
                        oldValues[targetIndex] = oldValues[index]
                        oldValues[index] = oldValues[firstDeletedIndex]

                        // Revisit this slot, it now holds the swapped entry.
                        index--
                    }
                    oldMetadata[oldMetadata.lastIndex] = (oldMetadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                    ++index
                }
                growthLeft = capacityToGrowth(this.mask) - size
            }
            else {
                val oldMetadata = controlBytes
                val oldKeys = keys
                val oldValues = values
                val oldCapacity = this.mask
                val alloc = nextCapacity(this.mask)
                reallocate(alloc)
                val metadata = controlBytes
                val dstKeys = keys
                val dstValues = values
                val newMask = this.mask
                var i = 0
                // Rehash every full slot into the new table.
                while (i < oldCapacity) {
                    val v = (oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL
                    // Bytes below 0x80 are full slots, so DELETED entries are dropped by the copy.
                    if (v < 0x80L) {
                        val origKey = oldKeys[i]
                        val hash3 = (origKey?.hashCode() ?: 0) * HASH_MULTIPLIER
                        val hash4 = hash3 xor (hash3 shl 16)
                        val targetIndex = findEmptySlot(hash4 ushr 7)

                        val sw = targetIndex shr 3
                        val shift = (targetIndex and 7) shl 3

                        val vv = ((hash4 and 0x7F).toLong() shl shift) or (metadata[sw] and (255L shl shift).inv())
                        metadata[sw] = vv
                        // Copies the word holding the new byte to the word of its cloned position
                        // ((slot − 7) and mask) + (mask and 7): with mask 15, slot 2 maps to byte
                        // 18 in word 2, and slots 7 and up map onto themselves.
                        metadata[((targetIndex - 7 and newMask) + (newMask and 7)) shr 3] = vv

                        dstKeys[targetIndex] = origKey
                        dstValues[targetIndex] = oldValues[i]
                    }
                    ++i
                }
            }
            slotIndex = findEmptySlot(hash2)
        }
        ++size
        val metadata = controlBytes
        val metadataIndex = slotIndex shr 3
        val metadataValue = metadata[metadataIndex]
        val slotShift = (slotIndex and 7) shl 3
        growthLeft = growthLeft - (if (((metadataValue shr slotShift) and 0xFFL) == EMPTY) 1 else 0)

        val newMask = this.mask
        metadata[metadataIndex] = (metadataValue and (255L shl slotShift).inv()) or (controlByte.toLong() shl slotShift)
        // Mirror the control byte into the cloned tail group.
        metadata[((slotIndex - 7 and newMask) + (newMask and 7)) shr 3] = metadata[metadataIndex]
        slotIndex = slotIndex.inv()
        if (slotIndex < 0) slotIndex = slotIndex.inv()
        keys[slotIndex] = key
        values[slotIndex] = value
    }
}
