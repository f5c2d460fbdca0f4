/*
 * Maps Long keys to Int values with open addressing, keeping one metadata byte per slot and
 * scanning eight slots at a time. A byte below 128 holds the low seven hash bits of a stored key,
 * 128 marks a free slot, 254 marks a reusable slot and 255 is the sentinel after the last slot.
 * add probes groups for a matching byte and then either overwrites the value or claims a slot.
 * When growthLimit is zero it first reclaims reusable slots in place or grows the table.
 */
package unnamed

class LongIntHashMap(initialCapacity: Int) : LongIntHashMapBase() {
    /**
     * Counts how many more free (128) slots may be filled before add must reclaim or grow.
     */
    @JvmField
    var growthLimit: Int = 0

    init {
        // Zero is accepted and gives a table of capacity 0; only negative values throw.
        if (initialCapacity < 0) {
            throwIllegalArgument("Capacity must be a positive value.")
        }
        initializeStorage(unloadedCapacity(initialCapacity))
    }

    /**
     * Returns the first free or reusable slot on hash1's probe sequence without comparing keys.
     * The loop only ends once it finds one, so the table must hold such a slot.
     */
    fun findFirstAvailableSlot(hash1: Int): Int {
        // The capacity is used directly as the bit mask that wraps probe offsets.
        val probeMask = _capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Reads eight bytes from probeOffset even when they straddle two words. For
            // probeOffset 11, groupIndex is 1 and shift is 24, so bytes 3 to 7 of word 1 join
            // bytes 0 to 2 of word 2. When shift is 0 the final mask zeroes the second word,
            // because a JVM shift by 64 would not.
            val group = (metadata[groupIndex] ushr shift) or
                ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            // Bytes of the group that mark an empty or deleted slot
            val available = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (available != 0L) {
                // countTrailingZeroBits shr 3 turns the lowest flagged bit into a byte position.
                // Bit 23 is the third byte, so the slot is probeOffset + 2, masked back into
                // range.
                return (probeOffset + (available.countTrailingZeroBits() shr 3)) and probeMask
            }
            // Each miss jumps one group further than the last (8, then 16, then 24 slots).
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and probeMask
        }
    }

    fun initializeStorage(initialCapacity: Int) {
        // Positive requests are normalized and raised to at least 7 slots; 0 keeps an empty table
        // that uses EmptyMetadata.
        val newCapacity = if (initialCapacity > 0) {
            maxOf(7, normalizeCapacity(initialCapacity))
        } else {
            0
        }
        _capacity = newCapacity
        val newMetadata: LongArray
        if (newCapacity == 0) {
            newMetadata = EmptyMetadata
        } else {
            // Capacity 7 gives (7 + 15) with the low three bits cleared, which is 16 bytes or 2
            // longs: the slots, the sentinel and room for group reads past the end.
            newMetadata = LongArray(((newCapacity + 15) and 7.inv()) shr 3)
            newMetadata.u()
        }
        metadata = newMetadata
        // Sentinel byte that ends the metadata
        val sentinelGroup = newCapacity shr 3
        // For capacity 7 the shift is (7 and 7) shl 3 = 56, so the sentinel is the top byte of
        // word 0.
        val sentinelMask = 255L shl ((newCapacity and 7) shl 3)
        newMetadata[sentinelGroup] = (newMetadata[sentinelGroup] and sentinelMask.inv()) or sentinelMask
        // During growth _size still counts the entries about to be copied back, so the limit
        // already leaves room for them.
        growthLimit = loadedCapacity(_capacity) - _size
        keys = LongArray(newCapacity)
        values = IntArray(newCapacity)
    }

    /**
     * The value comes before the key in the parameters. An existing key keeps its slot and only
     * its value is overwritten.
     */
    fun add(value: Int, key: Long) {
        // Upper hash bits choose where probing starts, the low 7 bits are stored in the metadata
        val hashBase = (key xor (key ushr 32)).toInt() * -862048943
        val hash = hashBase xor (hashBase shl 16)
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7f
        val probeMask = _capacity
        var probeOffset = hash1 and probeMask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val groupIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = (metadata[groupIndex] ushr shift) or
                ((metadata[groupIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63))
            val hash2Bits = hash2.toLong()
            // Multiplying by 0x0101010101010101 copies hash2 into every byte, so the bytes that
            // equal hash2 become zero after the xor.
            val match = group xor (hash2Bits * 72340172838076673L)
            // Flags the zero bytes of match by their high bit. False positives can occur, and the
            // key comparison below rejects them.
            var candidates = match.inv() and (match - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (true) {
                var index: Int
                if (candidates != 0L) {
                    index = (probeOffset + (candidates.countTrailingZeroBits() shr 3)) and probeMask
                    if (keys[index] != key) {
                        candidates = candidates and (candidates - 1L)
                        continue
                    }
                } else {
                    // Looks for a free byte: high bit set and bit 1 clear, which excludes 254 and
                    // 255. With no free byte in the group the key may lie further on, so probing
                    // goes on. A free byte proves the key is absent.
                    if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) == 0L) {
                        probeIndex += 8
                        probeOffset = (probeOffset + probeIndex) and probeMask
                        break
                    }
                    // The slot search restarts at the beginning of the probe sequence, so a
                    // reusable slot before the group that ended the lookup is preferred.
                    var slotIndex = findFirstAvailableSlot(hash1)
                    // Room is needed only when the budget is spent and the chosen slot is not a
                    // reusable 254 slot.
                    if (growthLimit == 0 &&
                        ((this.metadata[slotIndex shr 3] shr ((slotIndex and 7) shl 3)) and 0xffL) != 254L
                    ) {
                        // Reclaim deleted slots while the table is sparse enough, otherwise grow it
                        if (_capacity > 8 &&
                            multiplyUnsigned(_size.toLong(), 32L).toULong() <=
                            multiplyUnsigned(_capacity.toLong(), 25L).toULong()
                        ) {
                            val currentMetadata = this.metadata
                            val capacity = _capacity
                            val currentKeys = this.keys
                            val currentValues = this.values
                            prepareMetadataForRehash(currentMetadata, capacity)
                            var entry = 0
                            var swapIndex = -1
                            // In this pass, slots reading 254 are the entries to re-place, 128
                            // slots are remembered in swapIndex as scratch space, and all other
                            // slots are skipped.
                            while (entry != capacity) {
                                val entryGroup = entry shr 3
                                val entryWord = currentMetadata[entryGroup]
                                val entryShift = (entry and 7) shl 3
                                val status = (entryWord shr entryShift) and 0xffL
                                if (status == 128L) {
                                    swapIndex = entry
                                    entry++
                                    continue
                                }
                                if (status != 254L) {
                                    entry++
                                    continue
                                }
                                val entryKey = currentKeys[entry]
                                val entryHashBase = (entryKey xor (entryKey ushr 32)).toInt() * -862048943
                                val entryHash = entryHashBase xor (entryHashBase shl 16)
                                val entryHash1 = entryHash ushr 7
                                val target = findFirstAvailableSlot(entryHash1)
                                val probeStart = entryHash1 and capacity
                                // If the best slot lies in the same probe group, relative to
                                // probeStart, as the current one, the entry stays and only its
                                // byte is rewritten.
                                if (((target - probeStart) and capacity) / 8 ==
                                    ((entry - probeStart) and capacity) / 8
                                ) {
                                    currentMetadata[entryGroup] = ((entryHash and 0x7f).toLong() shl entryShift) or
                                        (currentMetadata[entryGroup] and (255L shl entryShift).inv())
                                    // Rebuilds the last word from the first seven bytes of word 0,
                                    // with its top byte set to 128.
                                    currentMetadata[currentMetadata.lastIndex] =
                                        (currentMetadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                    entry++
                                    continue
                                }
                                val targetGroup = target shr 3
                                val targetWord = currentMetadata[targetGroup]
                                val targetShift = (target and 7) shl 3
                                // A free target takes the entry outright. The old slot becomes
                                // free and serves as scratch for later swaps.
                                if (((targetWord shr targetShift) and 0xffL) == 128L) {
                                    currentMetadata[targetGroup] = (targetWord and (255L shl targetShift).inv()) or
                                        ((entryHash and 0x7f).toLong() shl targetShift)
                                    currentMetadata[entryGroup] =
                                        (currentMetadata[entryGroup] and (255L shl entryShift).inv()) or
                                            (128L shl entryShift)
                                    currentKeys[target] = currentKeys[entry]
                                    currentKeys[entry] = 0L
                                    currentValues[target] = currentValues[entry]
                                    currentValues[entry] = 0
                                    swapIndex = entry
                                } else {
                                    // The target still holds an entry awaiting placement, so the
                                    // two swap through the scratch slot. Stepping entry back makes
                                    // the loop handle the displaced entry next.
                                    currentMetadata[targetGroup] = (targetWord and (255L shl targetShift).inv()) or
                                        ((entryHash and 0x7f).toLong() shl targetShift)
                                    if (swapIndex == -1) {
                                        swapIndex = findEmptyIndex(currentMetadata, entry + 1, capacity)
                                    }
                                    currentKeys[swapIndex] = currentKeys[target]
                                    currentKeys[target] = currentKeys[entry]
                                    currentKeys[entry] = currentKeys[swapIndex]
                                    currentValues[swapIndex] = currentValues[target]
                                    currentValues[target] = currentValues[entry]
                                    currentValues[entry] = currentValues[swapIndex]
                                    entry--
                                }
                                currentMetadata[currentMetadata.lastIndex] =
                                    (currentMetadata[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                                entry++
                            }
                            // Reclaimed slots count as free again, so the budget is recomputed.
                            growthLimit = loadedCapacity(_capacity) - _size
                        } else {
                            // Otherwise the table is rebuilt at the next capacity and only slots
                            // with a byte below 128 are copied over, so reusable slots are
                            // dropped.
                            val newCapacity = nextCapacity(_capacity)
                            val previousMetadata = this.metadata
                            val previousKeys = this.keys
                            val previousValues = this.values
                            val previousCapacity = _capacity
                            initializeStorage(newCapacity)
                            val newMetadata = this.metadata
                            val newKeys = this.keys
                            val newValues = this.values
                            val newMask = _capacity
                            for (i in 0 until previousCapacity) {
                                if (((previousMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                                    val previousKey = previousKeys[i]
                                    val movedHashBase = (previousKey xor (previousKey ushr 32)).toInt() * -862048943
                                    val movedHash = movedHashBase xor (movedHashBase shl 16)
                                    val target = findFirstAvailableSlot(movedHash ushr 7)
                                    val targetGroup = target shr 3
                                    val targetShift = (target and 7) shl 3
                                    val updated = ((movedHash and 0x7f).toLong() shl targetShift) or
                                        (newMetadata[targetGroup] and (255L shl targetShift).inv())
                                    newMetadata[targetGroup] = updated
                                    // Also writes the copy kept after the sentinel. With capacity
                                    // 15, slot 3 maps to word 2 (bytes 16 to 23), while slot 10
                                    // maps to its own word 1.
                                    newMetadata[(((target - 7) and newMask) + (newMask and 7)) shr 3] = updated
                                    newKeys[target] = previousKey
                                    newValues[target] = previousValues[i]
                                }
                            }
                        }
                        // Entries have moved, so the earlier slot choice is stale and is searched
                        // again.
                        slotIndex = findFirstAvailableSlot(hash1)
                    }
                    _size++
                    val growth = growthLimit
                    val currentMetadata = this.metadata
                    val slotGroup = slotIndex shr 3
                    val word = currentMetadata[slotGroup]
                    val slotShift = (slotIndex and 7) shl 3
                    // Only filling a free (128) slot uses up budget; reusing a 254 slot leaves
                    // growthLimit unchanged.
                    growthLimit = growth - if (((word shr slotShift) and 0xffL) != 128L) 0 else 1
                    val capacityMask = _capacity
                    val updated = (word and (255L shl slotShift).inv()) or (hash2Bits shl slotShift)
                    currentMetadata[slotGroup] = updated
                    currentMetadata[(((slotIndex - 7) and capacityMask) + (capacityMask and 7)) shr 3] = updated
                    // A complemented index marks a newly claimed slot. It is undone below, so new
                    // and existing entries share the same final write.
                    index = slotIndex.inv()
                }
                if (index < 0) {
                    index = index.inv()
                }
                keys[index] = key
                values[index] = value
                return
            }
        }
    }
}
