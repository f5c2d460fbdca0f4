/*
 * Maps Int keys to Int values by open addressing, with one control byte per slot packed eight to a
 * long beside parallel key and value arrays. put scrambles the key, takes its high bits as the
 * probe start and its low 7 bits as a fingerprint, and scans eight control bytes per step. Byte
 * 128 marks an empty slot, 254 a reusable one and 255 the sentinel at position capacity. When
 * growth runs out, put either reallocates or rearranges entries in place.
 */
package unnamed

/**
 * Every byte is 0x80, so one long is eight empty control bytes.
 */
private const val EMPTY_GROUP = ((0x80L shl 56) or
        (0x80L shl 48) or
        (0x80L shl 40) or
        (0x80L shl 32) or
        (0x80L shl 24) or
        (0x80L shl 16) or
        (0x80L shl 8) or
        (0x80L))

private const val MSB_BYTES = (0x80L shl 56) or (0x80L shl 48) or (0x80L shl 40) or
        (0x80L shl 32) or (0x80L shl 24) or (0x80L shl 16) or (0x80L shl 8) or (0x80L)

/**
 * Multiplied by a fingerprint it fills all eight bytes: 5 gives 0x0505050505050505.
 */
private const val LOW_BYTE_ONES = 0x0101010101010101L

class SwissHashMap {
    var size = 0
    /**
     * Used as the probe mask; byte position capacity holds the 0xFF sentinel, which no probe test
     * matches, so slots stay inside the capacity-sized arrays.
     */
    var capacity = 0
    /**
     * Slot i is byte i%8 of long i/8; bytes below 128 are fingerprints of occupied slots.
     */
    var metadata: LongArray = LongArrayDefaults.EMPTY_METADATA
    var keys: IntArray = IntArray(0)
    var values: IntArray = IntArray(0)
    /**
     * Counts the empty (128) slots that may still be filled before put must rebuild.
     */
    private var growthLeft = 0

    init {
        allocateCapacity(LongArrayDefaults.tableSize(6))
    }

    fun clear() {
        size = 0
        if (metadata !== LongArrayDefaults.EMPTY_METADATA) {
            metadata.fill(EMPTY_GROUP)
            metadata[capacity shr 3] =
                (metadata[capacity shr 3] and (0xFFL shl ((capacity and 7) shl 3)).inv()) or
                    (0xFFL shl ((capacity and 7) shl 3))
        }
        growthLeft = LongArrayDefaults.capacityToGrowth(capacity) - size
    }

    // Returns the first empty or deleted slot in the probe sequence of [hash]
    fun findIndex(hash: Int): Int {
        val mask = capacity
        var index = hash and mask
        var stride = 0

        while (true) {
            // Load 8-byte group
            val bitIndex = index shr 3
            val shift = (index and 7) shl 3
            // Joins the eight bytes starting at slot index from two longs; the mask zeroes the
            // second term when shift is 0, because a Long shift by 64 acts as a shift by 0.
            val group =
                metadata[bitIndex] ushr shift or
                        (metadata[bitIndex + 1] shl (64 - shift) and (-shift shr 63).toLong())

            // Find matches using bit operations
            val matches =
                ((group.inv() shl 7) and group) and MSB_BYTES

            if (matches != 0L) {
                return (index + (matches.countTrailingZeroBits() shr 3)) and mask
            }

            // Move to next group
            stride += 8
            index = (index + stride) and mask
        }
    }

    fun allocateCapacity(requested: Int) {
        capacity = if (requested > 0) maxOf(7, LongArrayDefaults.bitMask(requested)) else 0
        metadata = if (capacity == 0) {
            LongArrayDefaults.EMPTY_METADATA
        } else {
            // Capacity 7 gives 2 longs and 15 gives 3, leaving room for the sentinel and mirrored
            // bytes.
            LongArray(((capacity + 15) and 7.inv()) shr 3) { EMPTY_GROUP }
        }

        metadata[capacity shr 3] =
            (metadata[capacity shr 3] and (0xFFL shl ((capacity and 7) shl 3)).inv()) or
                (0xFFL shl ((capacity and 7) shl 3))
        // Subtracting size keeps the budget right when put reinserts the old entries afterwards.
        growthLeft = LongArrayDefaults.capacityToGrowth(capacity) - size

        keys = IntArray(capacity)
        values = IntArray(capacity)
    }

    fun put(key: Int, value: Int) {
        // Folding XORs the low 16 bits into the high 16, so the probe start (bits 7 and up) also
        // reflects low bits; the fingerprint is the low 7 bits.
        val hash = key * -862048943
        val folded = hash xor (hash shl 16)

        val hashPos = (folded ushr 7)
        val fp = folded and 0x7f

        // Probe for the key, or for a free slot (stored inverted) when it is absent
        var index = hashPos and capacity
        var stride = 0

        while (true) {
            val bitIndex = index shr 3
            val shift = (index and 7) shl 3
            val group =
                metadata[bitIndex] ushr shift or
                        (metadata[bitIndex + 1] shl (64 - shift) and (-shift shr 63).toLong())
            val candidates = group xor (fp * LOW_BYTE_ONES)
            // Flags zero bytes, which are fingerprint hits; a borrow can also flag the byte after
            // a real zero, so keys are compared.
            var matches = candidates.inv() and (candidates - LOW_BYTE_ONES) and MSB_BYTES

            while (matches != 0L) {
                val pos = (index + (matches.countTrailingZeroBits() shr 3)) and capacity
                if (keys[pos] == key) {
                    index = pos; break

                }
                matches = matches and matches - 1
            }
            if (matches != 0L) break

            // Shifting by 6 flags bytes with bit 7 set and bit 1 clear, which is only 0x80; a 254
            // byte does not end the search.
            val emptyBits = group.inv() shl 6
            val emptyMatches = emptyBits and group

            if ((emptyMatches and MSB_BYTES) != 0L) {
                // For an absent key, the complement of the free slot makes index negative.
                index = findIndex(hashPos).inv()
                break
            }

            stride += 8
            index = (index + stride) and capacity
        }

        if (index >= 0) {
            keys[index] = key
            values[index] = value
            return
        }
        index = index.inv()

        if (growthLeft == 0) {
            // A 254 target is reused without spending growth, so only other targets trigger a
            // rebuild.
            if (((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 254L) {
                // Grows above 25/32 full: capacity 15 with size 12 gives 384 > 375 and grows,
                // while size 11 gives 352 and rearranges in place.
                val shouldRebuild =
                    capacity <= 8 || size.toULong() * 32UL > capacity.toULong() * 25UL
                if (shouldRebuild) {
                    val oldMeta = metadata
                    val oldCapacity = capacity
                    val oldKeys = keys
                    val oldValues = values

                    allocateCapacity(LongArrayDefaults.nextCapacity(capacity))
                    var i = 0
                    while (i != oldCapacity) {
                        if ((oldMeta[i shr 3] ushr ((i and 7) shl 3) and 0xFFL) < 0x80L) {
                            val key = oldKeys[i]
                            val hash = key * -862048943
                            val folded = hash xor (hash shl 16)

                            val hashPos = (folded ushr 7)
                            index = findIndex(hashPos)
                            metadata[index shr 3] =
                                (metadata[index shr 3] and (0xFFL shl ((index and 7) shl 3)).inv()) or
                                    ((folded and 0x7F).toLong() shl ((index and 7) shl 3))
                            // Mirrors the slot's long past the end: with capacity 15, slot 2
                            // copies long 0 into long 2, while slots 7 and up map onto their own
                            // long.
                            metadata[((((index - 7) and capacity) + (capacity and 7)) shr 3)] =
                                metadata[index shr 3]

                            keys[index] = key
                            values[index] = oldValues[i]
                        }
                        ++i
                    }
                } else {
                    // These alias metadata, keys and values, so the rearrangement happens in
                    // place.
                    val oldMeta = metadata

                    val oldKeys = keys
                    val oldValues = values
                    LongArrayDefaults.setControlSentinels(metadata, capacity)
                    var firstDeleted = -1
                    var i = 0
                    while (i != capacity) {
                        val oldFingerprint: Long = (oldMeta[i shr 3] shr ((i and 7) shl 3)) and 0xff
                        // 128 bytes are kept as spares for swapping; only 254 slots are re-placed.
                        if (oldFingerprint == 128L) {
                            firstDeleted = i
                            ++i
                            continue
                        }
                        if (oldFingerprint != 254L) {
                            ++i
                            continue
                        }

                        val key = oldKeys[i]
                        val hash = key * -862048943
                        val folded = hash xor (hash shl 16)

                        val hashPos = (folded ushr 7)
                        index = findIndex(hashPos)
                        // The entry stays at i when its target lies in the same probe group:
                        // capacity 15, start 3, i 5 and target 9 both give group 0.
                        if (((index - (hashPos and capacity)) and capacity) / 8 == (((i - (hashPos and capacity)) and capacity) / 8)) {
                            metadata[i shr 3] =
                                (metadata[i shr 3] and (0xFFL shl ((i and 7) shl 3)).inv()) or
                                    ((folded and 0x7F).toLong() shl ((i and 7) shl 3))
                            // Refreshes the trailing long from the low seven bytes of long 0, with
                            // 0x80 as its top byte.
                            metadata[metadata.lastIndex] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or (1L shl 63)
                            ++i
                            continue
                        }

                        val prevMetadata: Long = metadata[index shr 3]
                        val prevFingerprint: Long = (prevMetadata shr ((index and 7) shl 3)) and 0xFF

                        // Empty target: the entry moves there and slot i becomes 128, the next
                        // spare.
                        if (prevFingerprint == 128L) {
                            metadata[index shr 3] =
                                (prevMetadata and (0xFFL shl ((index and 7) shl 3)).inv()) or
                                    ((folded and 0x7F).toLong() shl ((index and 7) shl 3))
                            metadata[i shr 3] =
                                (metadata[i shr 3] and (0xFFL shl ((i and 7) shl 3)).inv()) or
                                    (128L shl ((i and 7) shl 3))
                            oldKeys[index] = oldKeys[i]
                            oldKeys[i] = 0
                            oldValues[index] = oldValues[i]
                            oldValues[i] = 0
                            firstDeleted = i
                        } else {
                            metadata[index shr 3] =
                                (prevMetadata and (0xFFL shl ((index and 7) shl 3)).inv()) or
                                    ((folded and 0x7F).toLong() shl ((index and 7) shl 3))

                            // Otherwise the two pending entries swap through a spare slot,
                            // searched for after i when none is known.
                            if (firstDeleted == -1) firstDeleted =
                                LongArrayDefaults.findEmptySlot(
                                    oldMeta,
                                    i + 1,
                                    capacity
                                );
                            oldKeys[firstDeleted] = oldKeys[index];
                            oldKeys[index] = oldKeys[i];
                            oldKeys[i] = oldKeys[firstDeleted];
                            oldValues[firstDeleted] = oldValues[index];
                            oldValues[index] = oldValues[i];
                            oldValues[i] = oldValues[firstDeleted];
                            // Makes the loop re-examine slot i, which now holds the displaced
                            // entry.
                            --i;
                        }
                        metadata[metadata.lastIndex] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or (1L shl 63)
                        ++i
                    }
                    growthLeft = LongArrayDefaults.capacityToGrowth(capacity) - size
                }
                index = findIndex(hashPos)
            }
        }

        // Insert new element
        ++size
        // Only filling a 128 slot uses up growth.
        if (((metadata[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) == 128L) --growthLeft
        metadata[index shr 3] =
            (metadata[index shr 3] and (0xFFL shl ((index and 7) shl 3)).inv()) or
                (fp.toLong() shl ((index and 7) shl 3))
        metadata[((((index - 7) and capacity) + (capacity and 7)) shr 3)] =
            metadata[index shr 3]
        keys[index] = key
        values[index] = value
    }
}
