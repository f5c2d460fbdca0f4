/*
 * Keeps an open-addressing map from object keys to float values. One control byte per slot, packed
 * eight to a Long in control, marks the slot as empty (0x80), deleted (0xFE), the end sentinel
 * (0xFF) or full; a full byte holds the low seven bits of the key's hash. allocateSlots and clear
 * set up the control words, the key and value arrays and growthLeft. findEmptySlot and the probe
 * in putAll scan eight control bytes at a time from the hash's slot, jumping by growing multiples
 * of eight. putAll walks another map's full slots and inserts or overwrites each one; when
 * growthLeft has run out it first rehashes in place or moves every entry into a larger table.
 * capacity doubles as the probe mask, so every index is taken as "and capacity".
 */
package unnamed

import kotlin.collections.ArraysKt

// High bit of every control byte in a group
private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

// Low bit of every control byte in a group
private const val BITMASK_LSB = 0x0101010101010101L

/**
 * Multiplied into each key's hashCode, and the product is then xored with itself shifted left 16;
 * hash ushr 7 picks where probing starts and the low seven bits become the slot's control byte.
 */
private const val MURMUR_HASH_C1 = -862048943

// Keeps the first seven control bytes when mirroring them into the trailing word
private const val SENTINEL_MASK = 0x00ffffffffffffffL

/**
 * keys, values and control share one slot index, and an entry counts as live only while its
 * control byte is below 0x80.
 */
class ControlByteHashMap<K> : ObjectFloatTable<K>() {

    /**
     * Number of empty 0x80 slots that may still be filled before putAll must make room; reusing a
     * deleted slot leaves it unchanged, and allocateSlots, clear and the in-place rehash reset it
     * to loadedCapacity(capacity) - size.
     */
    @JvmField
    var growthLeft: Int = 0

    init {
        allocateSlots(HashTableUtils.unloadedCapacity(6))
    }

    /**
     * Empties the map without shrinking the arrays: the sentinel byte at index capacity is written
     * again after the control words are reset, and keys are nulled while values keep their old
     * floats, which no full control byte points at any more.
     */
    fun clear() {
        size = 0
        val control = this.control
        // A zero-capacity map's EMPTY_GROUP array is left as it is.
        if (control !== HashTableUtils.EMPTY_GROUP) {
            ArraysKt.u(control)
            val metadata = this.control
            val capacity = this.capacity
            val index = capacity shr 3
            // Example: capacity 15 puts the sentinel in word 1 at shift (15 and 7) shl 3 = 56, its
            // top byte.
            val sentinel = 0xFFL shl ((capacity and 7) shl 3)
            metadata[index] = (metadata[index] and sentinel.inv()) or sentinel
        }
        keys.fill(null, 0, capacity)
        growthLeft = HashTableUtils.loadedCapacity(capacity) - size
    }

    /**
     * Returns the first empty or deleted slot on the probe path of hash and never compares keys;
     * the loop ends only on a find, so the table must hold at least one such byte.
     */
    fun findEmptySlot(hash: Int): Int {
        val probeMask = capacity
        var entryIdx = hash and probeMask

        var probeOffset = 0

        while (true) {
            val metadata = control
            val wordIndex = entryIdx shr 3
            val bitOffset = (entryIdx and 7) shl 3
            // A Long shifted by 64 is shifted by 0, so the mask (-bitOffset shr 63), all ones only
            // for a nonzero offset, keeps the next word out when bitOffset is 0; entryIdx 5 gives
            // bitOffset 40, taking bytes 5 to 7 from this word and bytes 8 to 12 from the next.
            val low = metadata[wordIndex] ushr bitOffset
            // Reads eight control bytes starting at entryIdx, spanning two words if needed
            val slot = ((metadata[wordIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or low
            // A byte is flagged when its top bit is set and its lowest bit clear (shifting the
            // inverted word by 7 lines bit 0 up with bit 7); 0x80 and 0xFE pass, while the 0xFF
            // sentinel and full bytes below 0x80 fail.
            val emptySlot = slot and (slot.inv() shl 7) and BITMASK_MSB
            if (emptySlot != 0L) {
                // The lowest flag gives the byte offset within the group, e.g. 23 trailing zeros
                // means offset 2 from entryIdx.
                return (entryIdx + (emptySlot.countTrailingZeroBits() shr 3)) and probeMask
            }

            // The step grows by eight each round, so later groups start 8, 16, 24 and more slots
            // past the previous one, wrapping through the mask.
            probeOffset += 8
            entryIdx = (entryIdx + probeOffset) and probeMask
        }
    }

    /**
     * Replaces control, keys and values with fresh arrays and recomputes growthLeft from the
     * current size, so a caller that keeps its entries must reinsert them; any positive request
     * gets at least seven slots.
     */
    fun allocateSlots(capacity: Int) {
        val newCapacity = if (capacity > 0) {
            maxOf(7, HashTableUtils.normalizeCapacity(capacity))
        } else {
            0
        }
        this.capacity = newCapacity
        val metadata = if (newCapacity == 0) {
            HashTableUtils.EMPTY_GROUP
        } else {
            // Room for the slots, the sentinel and a mirrored first group, rounded to whole words:
            // capacity 7 gives (7 + 15) and -8 = 16 bytes, two words, and capacity 15 gives 24
            // bytes, three words.
            val newSize = (newCapacity + 15) and 7.inv()
            LongArray(newSize shr 3).apply {
                ArraysKt.u(this)
            }
        }
        control = metadata

        // Marks the sentinel byte right after the last slot
        val sentinelIndex = newCapacity shr 3
        val sentinel = 0xFFL shl ((newCapacity and 7) shl 3)
        metadata[sentinelIndex] = (metadata[sentinelIndex] and sentinel.inv()) or sentinel

        // Subtracts size because a grown table still has to take back the entries that putAll
        // reinserts afterwards.
        growthLeft = HashTableUtils.loadedCapacity(this.capacity) - size

        keys = arrayOfNulls<Any>(newCapacity)
        values = FloatArray(newCapacity)
    }

    /**
     * Copies every full entry of from; a key already present, by equals, gets the new value, and
     * any other key goes to the first free slot on its probe path, which may first trigger a
     * rehash or growth.
     */
    fun putAll(from: ControlByteHashMap<K>) {
        val fromKeys = from.keys
        val fromValues = from.values
        val fromMetadata = from.control
        // The last word holds the mirrored group and is not read; a control array shorter than two
        // words leaves nothing to copy.
        val lastIndex = fromMetadata.size - 2
        if (lastIndex < 0) {
            return
        }
        var i = 0
        while (true) {
            var slot = fromMetadata[i]
            // Skips groups that contain no full slot
            if (((slot.inv() shl 7) and slot and BITMASK_MSB) != BITMASK_MSB) {
                // Gives 8 for every word before lastIndex and 7 for lastIndex itself, because the
                // inverted difference is negative only when i equals lastIndex; the byte left out
                // there is the sentinel.
                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                var j = 0
                while (j < bitCount) {
                    // Only full slots pass, since 0x80, 0xFE and 0xFF are all at least 0x80.
                    if ((slot and 0xFFL) < 0x80L) {
                        val fromIndex = (i shl 3) + j
                        val key = fromKeys[fromIndex]
                        val value = fromValues[fromIndex]
                        // A null key hashes as 0, so it probes from slot 0 with control byte 0.
                        val hashBase = (key?.hashCode() ?: 0) * MURMUR_HASH_C1
                        val hash = hashBase xor (hashBase shl 16)
                        val h1 = hash ushr 7
                        val h2 = hash and 0x7F
                        val probeMask = capacity
                        var probeOffset = h1 and probeMask
                        var probeIndex = 0
                        probing@ while (true) {
                            val metadata = control
                            val wordIndex = probeOffset shr 3
                            val bitOffset = (probeOffset and 7) shl 3
                            val group = (metadata[wordIndex] ushr bitOffset) or
                                ((-bitOffset.toLong() shr 63) and (metadata[wordIndex + 1] shl (64 - bitOffset)))
                            val h2Bits = h2.toLong()
                            // Xoring each byte with h2 zeroes the bytes equal to it, and the
                            // subtract-and-mask step flags zero bytes; flagged bytes are only
                            // candidates, and the key comparison below decides.
                            val matchBits = group xor (h2Bits * BITMASK_LSB)
                            var matches = (matchBits - BITMASK_LSB) and matchBits.inv() and BITMASK_MSB
                            while (true) {
                                var slotIndex: Int
                                if (matches != 0L) {
                                    slotIndex = (probeOffset + (matches.countTrailingZeroBits() shr 3)) and probeMask
                                    if (keys[slotIndex] != key) {
                                        // Clears the lowest flag so the next candidate in the same
                                        // group is tried.
                                        matches = matches and (matches - 1L)
                                        continue
                                    }
                                } else {
                                    // No empty slot in this group: keep probing
                                    if ((group and (group.inv() shl 6) and BITMASK_MSB) == 0L) {
                                        probeIndex += 8
                                        probeOffset = (probeOffset + probeIndex) and probeMask
                                        break
                                    }
                                    // Reached once the group holds a true empty byte (bit 7 set
                                    // and bit 1 clear, which 0xFE and 0xFF fail), so the key is
                                    // absent; the insert slot may still be an earlier deleted byte
                                    // on the probe path.
                                    var insertIndex = findEmptySlot(h1)
                                    // Room is needed only when growth has run out and the chosen
                                    // slot is not deleted, since reusing 0xFE costs no growth.
                                    if (growthLeft == 0 &&
                                        ((control[insertIndex shr 3] shr ((insertIndex and 7) shl 3)) and 0xFFL) != 0xFEL
                                    ) {
                                        // Xoring both products with Long.MIN_VALUE makes compareTo
                                        // unsigned, so this asks whether size * 32 <= capacity *
                                        // 25: capacity 15 rehashes in place up to size 11 (352 <=
                                        // 375) and grows at size 12, and capacity 8 or less always
                                        // grows.
                                        if (capacity > 8 &&
                                            (UnsignedMath.times(size, 32L) xor Long.MIN_VALUE)
                                                .compareTo(UnsignedMath.times(capacity, 25L) xor Long.MIN_VALUE) <= 0
                                        ) {
                                            // Enough deleted slots: rehash in place instead of growing
                                            val cleanupMetadata = control
                                            val cleanupCapacity = capacity
                                            val cleanupKeys = keys
                                            val cleanupValues = values
                                            // After this call the loop below treats 0xFE bytes as
                                            // entries still to be placed and 0x80 bytes as free.
                                            HashTableUtils.convertMetadataForCleanup(cleanupMetadata, cleanupCapacity)
                                            var current = 0
                                            // A free slot kept for the three-way swap below, -1
                                            // until one is seen or searched for.
                                            var swapIndex = -1
                                            while (current != cleanupCapacity) {
                                                val word = current shr 3
                                                val shift = (current and 7) shl 3
                                                val controlByte = (cleanupMetadata[word] shr shift) and 0xFFL
                                                if (controlByte == 0x80L) {
                                                    swapIndex = current
                                                    current++
                                                    continue
                                                }
                                                if (controlByte != 0xFEL) {
                                                    current++
                                                    continue
                                                }
                                                val movedKey = cleanupKeys[current]
                                                val movedHashBase = (movedKey?.hashCode() ?: 0) * MURMUR_HASH_C1
                                                val movedHash = movedHashBase xor (movedHashBase shl 16)
                                                val movedH1 = movedHash ushr 7
                                                val targetIndex = findEmptySlot(movedH1)
                                                val probeStart = movedH1 and cleanupCapacity
                                                // Dividing each distance from probeStart by 8 gives
                                                // its probe group: with probeStart 4, current 9 and
                                                // target 6 under mask 15, both give 0, so the entry
                                                // stays put.
                                                if (((targetIndex - probeStart) and cleanupCapacity) / 8 ==
                                                    ((current - probeStart) and cleanupCapacity) / 8
                                                ) {
                                                    // Already in the right group: only restore the control byte
                                                    cleanupMetadata[word] = (cleanupMetadata[word] and (0xFFL shl shift).inv()) or
                                                        ((movedHash and 0x7F).toLong() shl shift)
                                                    // Copies the first seven control bytes into the last
                                                    // word and sets its top byte to 0x80, keeping the
                                                    // mirror in step with word 0.
                                                    cleanupMetadata[cleanupMetadata.lastIndex] =
                                                        (cleanupMetadata[0] and SENTINEL_MASK) or Long.MIN_VALUE
                                                    current++
                                                    continue
                                                }
                                                val targetWord = targetIndex shr 3
                                                val targetBits = cleanupMetadata[targetWord]
                                                val targetShift = (targetIndex and 7) shl 3
                                                // A free target takes the entry outright, and the
                                                // vacated current slot becomes the next swapIndex.
                                                if (((targetBits shr targetShift) and 0xFFL) == 0x80L) {
                                                    cleanupMetadata[targetWord] = (targetBits and (0xFFL shl targetShift).inv()) or
                                                        ((movedHash and 0x7F).toLong() shl targetShift)
                                                    cleanupMetadata[word] = (cleanupMetadata[word] and (0xFFL shl shift).inv()) or
                                                        (0x80L shl shift)
                                                    cleanupKeys[targetIndex] = cleanupKeys[current]
                                                    cleanupKeys[current] = null
                                                    cleanupValues[targetIndex] = cleanupValues[current]
                                                    cleanupValues[current] = 0.0f
                                                    swapIndex = current
                                                } else {
                                                    // The target still holds an unplaced 0xFE entry: it
                                                    // gets this entry's byte, and the two entries trade
                                                    // places through swapIndex, a free slot searched for
                                                    // after current when none has been seen.
                                                    cleanupMetadata[targetWord] = ((0xFFL shl targetShift).inv() and targetBits) or
                                                        ((movedHash and 0x7F).toLong() shl targetShift)
                                                    if (swapIndex == -1) {
                                                        swapIndex = HashTableUtils.findEmptySlot(
                                                            cleanupMetadata,
                                                            current + 1,
                                                            cleanupCapacity
                                                        )
                                                    }
                                                    // Swaps the entries through the spare slot and revisits this index
                                                    cleanupKeys[swapIndex] = cleanupKeys[targetIndex]
                                                    cleanupKeys[targetIndex] = cleanupKeys[current]
                                                    cleanupKeys[current] = cleanupKeys[swapIndex]
                                                    cleanupValues[swapIndex] = cleanupValues[targetIndex]
                                                    cleanupValues[targetIndex] = cleanupValues[current]
                                                    cleanupValues[current] = cleanupValues[swapIndex]
                                                    // Cancels the increment below, so the entry just
                                                    // swapped into current, whose byte is still 0xFE, is
                                                    // placed next.
                                                    current--
                                                }
                                                cleanupMetadata[cleanupMetadata.lastIndex] =
                                                    (cleanupMetadata[0] and SENTINEL_MASK) or Long.MIN_VALUE
                                                current++
                                            }
                                            // Recomputed from size against the unchanged capacity.
                                            growthLeft = HashTableUtils.loadedCapacity(capacity) - size
                                        } else {
                                            val newCapacity = HashTableUtils.nextCapacity(capacity)
                                            val previousMetadata = control
                                            val previousKeys = keys
                                            val previousValues = values
                                            val previousCapacity = capacity
                                            // allocateSlots installs empty arrays, so the old ones
                                            // are held in locals and their full slots reinserted;
                                            // keys are already distinct, so no equality check is
                                            // made.
                                            allocateSlots(newCapacity)
                                            val newMetadata = control
                                            val newKeys = keys
                                            val newValues = values
                                            val resizedCapacity = capacity
                                            for (k in 0 until previousCapacity) {
                                                if (((previousMetadata[k shr 3] shr ((k and 7) shl 3)) and 0xFFL) < 0x80L) {
                                                    val previousKey = previousKeys[k]
                                                    val rehashBase = (previousKey?.hashCode() ?: 0) * MURMUR_HASH_C1
                                                    val rehash = rehashBase xor (rehashBase shl 16)
                                                    val newIndex = findEmptySlot(rehash ushr 7)
                                                    val newWord = newIndex shr 3
                                                    val newShift = (newIndex and 7) shl 3
                                                    val newControl = (newMetadata[newWord] and (0xFFL shl newShift).inv()) or
                                                        ((rehash and 0x7F).toLong() shl newShift)
                                                    newMetadata[newWord] = newControl
                                                    // Word that mirrors this slot: with capacity 15,
                                                    // slot 3 maps to ((3 - 7) and 15) + 7 = 19, word 2,
                                                    // the mirror word, while slot 10 maps to 3 + 7 = 10,
                                                    // word 1, its own word, so that write repeats the
                                                    // one above.
                                                    newMetadata[(((newIndex - 7) and resizedCapacity) + (resizedCapacity and 7)) shr 3] =
                                                        newControl
                                                    newKeys[newIndex] = previousKey
                                                    newValues[newIndex] = previousValues[k]
                                                }
                                            }
                                        }
                                        // The layout has changed, so the insert slot is looked up
                                        // again.
                                        insertIndex = findEmptySlot(h1)
                                    }
                                    size++
                                    val available = growthLeft
                                    val insertMetadata = control
                                    val insertWord = insertIndex shr 3
                                    val insertBits = insertMetadata[insertWord]
                                    val insertShift = (insertIndex and 7) shl 3
                                    // Only a previously empty slot uses up growth room
                                    growthLeft = available -
                                        if (((insertBits shr insertShift) and 0xFFL) == 0x80L) 1 else 0
                                    val insertCapacity = capacity
                                    val insertControl = (insertBits and (0xFFL shl insertShift).inv()) or
                                        (h2Bits shl insertShift)
                                    insertMetadata[insertWord] = insertControl
                                    insertMetadata[(((insertIndex - 7) and insertCapacity) + (insertCapacity and 7)) shr 3] =
                                        insertControl
                                    // The index is stored inverted and turned back below, so the
                                    // insert and overwrite paths both end at the same key and
                                    // value stores.
                                    slotIndex = insertIndex.inv()
                                }
                                if (slotIndex < 0) {
                                    slotIndex = slotIndex.inv()
                                }
                                keys[slotIndex] = key
                                values[slotIndex] = value
                                break@probing
                            }
                        }
                    }
                    j++
                    slot = slot shr 8
                }
                // Only the final word reads seven bytes, so finishing it ends the copy.
                if (bitCount != 8) {
                    return
                }
            }
            // Reached when the final word was skipped because none of its slots is full.
            if (i == lastIndex) {
                return
            }
            i++
        }
    }
}
