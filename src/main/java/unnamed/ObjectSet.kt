/*
 * Maps keys to Int values in an open-addressing hash table: metadata packs one control byte per
 * slot, eight to a Long, beside parallel keys and values arrays. findInsertIndex does all lookup
 * and insertion work. It hashes the key and scans eight control bytes at a time for candidate
 * slots. When the key is missing, it claims a slot, first rehashing in place or growing the table
 * if no growth budget is left. put only stores into the slot it reports. removeAt marks a slot 254
 * instead of freeing it, and growthLeft counts the never-used slots that may still be taken.
 */
package unnamed

import unnamed.LongArrayDefaults.bitMask
import unnamed.LongArrayDefaults.findEmptySlot
import unnamed.LongArrayDefaults.setControlSentinels
import unnamed.LongArrayDefaults.tableSize

class ObjectSet<K>(initialCapacity: Int = 6) : ObjectIntMap<K>() {
    /**
     * Decremented only when an insert takes a slot whose control byte is 128; at zero,
     * findInsertIndex takes the rehash-or-grow path.
     */
    private var growthLeft = 0

    init {
        // Only a negative capacity throws IllegalArgumentException; zero passes.
        require(initialCapacity >= 0) {
            "Capacity must be a positive value."
        }
        tableSize(initialCapacity).let(::allocateTable)
    }

    /**
     * Returns the first slot, in probe order from hash, whose control byte is 128 or 254 (the
     * bytes the test below accepts); it loops until one is found.
     */
    private fun findAvailableSlot(hash: Int): Int {
        val mask = capacityMask
        var index = hash and mask
        var i = 0

        while (true) {
            val metadata = metadata
            val offset = index shr 3
            val shift = (index and 7) shl 3
            // Reads the eight control bytes starting at index, even when index is not a multiple
            // of 8. For example, index 10 gives offset 1 and shift 16, so bytes 2 to 7 of word 1
            // are joined with bytes 0 and 1 of word 2. When shift is 0, shl 64 acts as shl 0 in
            // Kotlin, so the (-shift shr 63) term zeroes that part.
            val group = ((metadata[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[offset] ushr shift)
            // Keeps the top bit only of bytes with the top bit set and the lowest bit clear, which
            // matches 128 and 254 but not 255 or a stored hash.
            val result = group and (group.inv() shl 7) and -9187201950435737472L
            if (result != 0L) {
                // countTrailingZeroBits shr 3 turns the lowest marked bit into a byte position: 23
                // trailing zeros is byte 2, so the slot is index + 2, wrapped by the mask.
                return (index + (result.countTrailingZeroBits() shr 3)) and mask
            }

            // Probes by groups with a growing step: with mask 31 and start 3, groups start at 3,
            // 11, 27, then 19.
            i += 8
            index = (index + i) and mask
        }
    }

    /**
     * An existing key only gets its value overwritten. For a new key, findInsertIndex has already
     * claimed the slot and counted it in size.
     */
    fun put(value: Int, key: K) {
        var index = findInsertIndex(key)
        // A negative result means a new slot was claimed; inverting it gives the slot, so -6
        // becomes 5.
        if (index < 0) {
            index = index.inv()
        }

        keys[index] = key
        values[index] = value
    }

    // Returns the slot holding the key, or the inverse of the slot it was inserted into.
    fun findInsertIndex(key: K): Int {
        // Scrambles the hash, with a null key hashing as 0. The bits above the low 7 choose where
        // probing starts, and the low 7 become the control byte stored for the slot, so most slots
        // are skipped without comparing keys.
        val hash = (key?.hashCode() ?: 0) * -0x3361d2af
        val mix = hash xor (hash shl 16)
        val hashCode = (mix ushr 7)
        val controlHash = (mix and 0x7f).toLong()

        val mask = capacityMask
        var index = hashCode and mask
        var i = 0

        while (true) {
            val offset = index shr 3
            val shift = (index and 7) shl 3
            val result = ((metadata[offset + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                    (metadata[offset] ushr shift)

            // XOR turns bytes equal to controlHash into zero, and the subtract-and-mask step marks
            // zero bytes; a marked byte is only a candidate, so each one is confirmed by comparing
            // keys.
            var matchResult = result xor (controlHash * 0x101010101010101)
            matchResult =
                matchResult.inv() and (matchResult - 0x101010101010101) and -9187201950435737472L
            while (matchResult != 0L) {
                val matchIndex =
                    (index + (matchResult.countTrailingZeroBits() shr 3)) and mask
                if (keys[matchIndex] == key) {
                    return matchIndex
                }

                // Clears the lowest marked bit to move to the next candidate in this group.
                matchResult = matchResult and (matchResult - 1)
            }

            // Marks bytes holding 128; once a group has one, the search ends here and the key is
            // inserted.
            val isEmpty = (result.inv() shl 6) and result and -9187201950435737472L

            if (isEmpty != 0L) {
                // Searches again from the probe start, so the insert may reuse an earlier removed
                // (254) slot rather than the 128 slot just seen.
                var index = findAvailableSlot(hashCode)

                // Rebuilding is needed only when no growth is left and the chosen slot is not a
                // removed one, since reusing a 254 slot costs no growth.
                if (growthLeft == 0 && (metadata[index shr 3] shr ((index and 7) shl 3) and 255L) != 254L) {
                    // Rehashes in place when the mask exceeds 8 and the table is at most 25/32
                    // full. With capacityMask 15, size 11 gives 352 <= 375 and rehashes in place,
                    // while size 12 gives 384 and grows.
                    if (capacityMask > 8 && size.toULong() * 32u <= capacityMask.toULong() * 25u) {
                        val metadata = metadata
                        val originalCapacityMask = capacityMask
                        val originalKeys = keys
                        val originalValues = values

                        // After setControlSentinels, this pass treats 128 as free and 254 as an
                        // entry not yet placed; placed entries get their stored hash back.
                        setControlSentinels(metadata, originalCapacityMask)

                        var originalIndex = 0
                        var previousIndex = -1
                        while (originalIndex != originalCapacityMask) {
                            val originalOffset = originalIndex shr 3
                            val originalShift = (originalIndex and 7) shl 3
                            val control = metadata[originalOffset] shr originalShift and 255L
                            // Remembers the latest free slot so it can serve as scratch space for
                            // a later swap.
                            if (control == 128L) {
                                previousIndex = originalIndex
                                originalIndex++
                                continue
                            }

                            // Entries already placed in this pass are skipped.
                            if (control != 254L) {
                                originalIndex++
                                continue
                            }

                            val originalKey = originalKeys[originalIndex]
                            val hash = (originalKey?.hashCode() ?: 0) * -0x3361d2af
                            val mix = hash xor (hash shl 16)
                            val slot = mix and 0x7f

                            val index = findAvailableSlot(mix ushr 7)
                            val probeStart = (mix ushr 7) and originalCapacityMask
                            // If the new slot lies in the same probe group as the current one,
                            // measured from the probe start, the entry stays and only its control
                            // byte is rewritten. For example, probe start 4, current 6 and new 9
                            // all fall in group 0.
                            if (((index - probeStart) and originalCapacityMask) / 8 ==
                                ((originalIndex - probeStart) and originalCapacityMask) / 8
                            ) {
                                metadata[originalOffset] =
                                    metadata[originalOffset] and (255L shl originalShift).inv() or
                                            (slot.toLong() shl originalShift)
                                // Copies the first seven control bytes into the last metadata
                                // word, with its top bit set, so group reads that wrap past the
                                // end see the same bytes.
                                metadata[metadata.lastIndex] =
                                    (metadata[0] and 0xFFFFFFFFFFFFFFL) or (Long.MIN_VALUE)
                                originalIndex++
                                continue
                            }

                            val shift = (index and 7) shl 3
                            // The target is free, so the entry moves there and its old slot is
                            // freed and becomes the next scratch slot.
                            if (metadata[(index shr 3)] shr shift and 255L == 128L) {
                                metadata[(index shr 3)] =
                                    metadata[(index shr 3)] and (255L shl shift).inv() or
                                            (slot.toLong() shl shift)
                                metadata[originalOffset] =
                                    metadata[originalOffset] and (255L shl originalShift).inv() or
                                            (128L shl originalShift)
                                originalKeys[index] = originalKeys[originalIndex]
                                originalKeys[originalIndex] = null
                                originalValues[index] = originalValues[originalIndex]
                                originalValues[originalIndex] = 0
                                previousIndex = originalIndex
                            } else {
                                metadata[(index shr 3)] =
                                    metadata[(index shr 3)] and (255L shl shift).inv() or
                                            (slot.toLong() shl shift)
                                // The target holds another unplaced entry, so the two are swapped
                                // through a scratch slot; findEmptySlot supplies one if no free
                                // slot was seen yet. The current index is then revisited.
                                if (previousIndex == -1) {
                                    previousIndex = findEmptySlot(
                                        metadata,
                                        originalIndex + 1,
                                        originalCapacityMask
                                    )
                                }

                                originalKeys[previousIndex] = originalKeys[index]
                                originalKeys[index] = originalKeys[originalIndex]
                                originalKeys[originalIndex] = originalKeys[previousIndex]
                                originalValues[previousIndex] = originalValues[index]
                                originalValues[index] = originalValues[originalIndex]
                                originalValues[originalIndex] = originalValues[previousIndex]
                                // Revisit the current slot, it now holds the swapped entry.
                                originalIndex--
                            }
                            metadata[metadata.lastIndex] =
                                (metadata[0] and 0xFFFFFFFFFFFFFFL) or (Long.MIN_VALUE)
                            originalIndex++
                        }
                        // The pass keeps size unchanged, so the growth budget is recomputed from
                        // capacity.
                        growthLeft = capacityToGrowth(capacityMask) - size
                    } else {
                        // Otherwise a table sized by nextCapacity is allocated, and every live
                        // entry is reinserted.
                        val newCapacity = nextCapacity(capacityMask)
                        val oldMetadata = metadata
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = capacityMask
                        allocateTable(newCapacity)

                        val newMetadata = metadata
                        val newKeys = keys
                        val newValues = values
                        val newCapacityMask = capacityMask
                        for (i in 0..<oldCapacity) {
                            // Control bytes below 128 hold a stored hash, so only live entries are
                            // copied; free and removed slots are dropped.
                            if (oldMetadata[(i shr 3)] shr ((i and 7) shl 3) and 255L < 128L) {
                                val k = oldKeys[i]
                                val hash = (k?.hashCode() ?: 0) * -0x3361d2af
                                val mix = hash xor (hash shl 16)
                                // Probes the new metadata and mask, since allocateTable replaced
                                // both.
                                val probeResult = findAvailableSlot(mix ushr 7)
                                // Mirror position in the cloned tail: with mask 15, slot 2 maps to
                                // 18 in word 2, while slots 7 and above map back into their own
                                // word.
                                val fromIndex = ((probeResult - 7) and newCapacityMask) + (newCapacityMask and 7)
                                val shift = (probeResult and 7) shl 3
                                newMetadata[probeResult shr 3] =
                                    newMetadata[probeResult shr 3] and (255L shl shift).inv() or
                                            ((mix and 0x7f).toLong() shl shift)
                                newMetadata[fromIndex shr 3] = newMetadata[probeResult shr 3]
                                newKeys[probeResult] = k
                                newValues[probeResult] = oldValues[i]
                            }
                        }
                    }

                    // The table was rebuilt, so the earlier slot is stale and is found again.
                    index = findAvailableSlot(hashCode)
                }

                size += 1
                val position = (index and 7) shl 3
                val current = metadata[index shr 3]

                // Taking a removed slot leaves growthLeft unchanged; only a 128 slot uses up
                // budget.
                growthLeft -= if ((current shr position and 255L) == 128L) 1 else 0

                metadata[index shr 3] =
                    current and (255L shl position).inv() or (controlHash shl position)
                // Keeps the cloned tail in step with the first control bytes, using the same
                // mirror index as the grow loop.
                metadata[(((index - 7) and capacityMask) + (capacityMask and 7)) shr 3] =
                    metadata[index shr 3]

                // Inverted so callers can tell a newly claimed slot (negative) from an existing
                // key.
                return index.inv()
            }

            i += 8
            index = (index + i) and mask
        }
    }

    /**
     * The slot count is the mask, at least 7 for a positive capacity. Metadata holds mask + 15
     * bytes rounded down to whole words, so mask 7 gives 2 words and mask 15 gives 3.
     */
    private fun allocateTable(capacity: Int) {
        capacityMask = when {
            capacity > 0 -> maxOf(7, bitMask(capacity))
            else -> 0
        }

        metadata = when {
            capacityMask == 0 -> EMPTY_METADATA
            else -> LongArray((capacityMask + 15) and 7.inv() shr 3).apply {
                fill(-9187201950435737472L)
            }
        }

        // Writes 255 into the byte just past the last slot; neither the free test nor the 128 test
        // accepts it, so probing never picks that byte.
        metadata[(capacityMask shr 3)] =
            metadata[(capacityMask shr 3)] and (255L shl ((capacityMask and 7) shl 3)).inv() or
                    (255L shl ((capacityMask and 7) shl 3))
        // Entries survive a grow with size unchanged, so the budget is capacity growth minus those
        // entries.
        growthLeft = capacityToGrowth(capacityMask) - size
        keys = arrayOfNulls(capacityMask)
        values = IntArray(capacityMask)
    }

    @PublishedApi
    internal fun removeAt(index: Int) {
        // Marks the slot 254 rather than 128, so probe sequences through it continue to later
        // groups; growthLeft is not restored.
        size -= 1
        val position = (index and 7) shl 3

        metadata[index shr 3] =
            metadata[index shr 3] and (255L shl position).inv() or (254L shl position)
        metadata[(((index - 7) and capacityMask) + (capacityMask and 7)) shr 3] =
            metadata[index shr 3]

        keys[index] = null
    }
}
