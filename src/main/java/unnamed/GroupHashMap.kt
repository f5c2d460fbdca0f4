/*
 * Keeps an open-addressing hash map with one control byte per slot, packed eight to a Long in
 * metadata, beside parallel keys and values arrays. Each key's scrambled hash splits into a probe
 * start (the bits above the low seven) and a seven-bit suffix kept in the slot's control byte, and
 * probes test eight control bytes at once with word-wide bit tricks. A control byte holds a suffix
 * for a full slot, 0x80 for empty, 0xFE for deleted and 0xFF for the sentinel after the last slot.
 * The bytes past the sentinel mirror the first slots, so a group read that runs off the end still
 * sees them. findOrInsertSlot claims slots, lookup finds and removes entries through removeAt, and
 * growthLeft counts how many empty slots may still be filled before a rehash in place or a regrow.
 */
package unnamed

import unnamed.LongArrayDefaults.findEmptySlot
import unnamed.LongArrayDefaults.tableSize

class GroupHashMap<K, V>(capacity: Int = 6) : OpenHashMapBase<K, V>() {

    /**
     * Set to capacityToGrowth(mask) minus size; it drops only when an insert takes a slot that was
     * empty rather than deleted.
     */
    var growthLeft: Int = 0

    init {
        // Only a negative capacity fails; zero is accepted and passed on to tableSize.
        if (capacity < 0) {
            ErrorHelper.fail("Capacity must be a positive value.")
        }
        initCapacity(tableSize(capacity))
    }

    /**
     * Empties the map but keeps its capacity: every control byte becomes empty, the sentinel at
     * index mask is restored, and all key and value references are cleared.
     */
    fun reset() {
        size = 0
        val meta = metadata
        if (meta !== EMPTY_METADATA) {
            // Mark every slot as empty, then restore the sentinel after the last slot
            meta.fill(-9187201950435737472L)
            val sentinelIndex = mask shr 3
            // Byte number mask lives in word mask shr 3 at bit offset (mask and 7) times 8; for
            // mask 15 that is word 1, bits 56 to 63.
            val sentinelBits = 0xFFL shl ((mask and 7) shl 3)
            meta[sentinelIndex] = (meta[sentinelIndex] and sentinelBits.inv()) or sentinelBits
        }

        values.fill(null, 0, mask)
        keys.fill(null, 0, mask)
        growthLeft = capacityToGrowth(mask) - size
    }

    /**
     * Returns the first empty or deleted slot from the probe start, moving 8, then 16, then 24
     * slots and so on, wrapping through mask; it only returns once it finds one, so the table must
     * contain such a slot.
     */
    fun findFreeSlot(hash: Int): Int {
        var offset = 0
        var slot = mask and hash
        while (true) {
            // When bitShift is zero, a JVM shl 64 acts like shl 0, so the negated shift shifted
            // right by 63 gives an all-zero mask that drops the next word; otherwise the mask is
            // all ones and the two words are spliced.
            val bitShift = (slot and 7) shl 3
            // Eight control bytes starting at the probed slot
            val group = ((metadata[(slot shr 3) + 1] shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63)) or
                    (metadata[slot shr 3] ushr bitShift)
            // A byte is flagged when its top bit is set and its lowest bit is clear, which holds
            // for 0x80 and 0xFE but not for 0xFF or any suffix.
            val word = group and (group.inv() shl 7) and -9187201950435737472L
            if (word != 0L) {
                // Trailing zeros divided by 8 is the flagged byte's index in the group; for
                // example, 15 trailing zeros means byte 1, so slot plus 1.
                slot = (slot + (java.lang.Long.numberOfTrailingZeros(word) shr 3)) and mask
                return slot
            }
            offset += 8
            slot = (slot + offset) and mask
        }
    }

    @PublishedApi
    internal fun findOrInsertSlot(key: K): Int {
        // These hashing steps are repeated in lookup and in both rehash paths, and they must stay
        // identical there, or keys will be probed in the wrong places.
        val hashCode = key.hashCode() * -862048943
        val hash = hashCode xor (hashCode shl 16)
        // suffix is below 0x80, so it never equals an empty, deleted or sentinel byte.
        val relative = hash ushr 7
        val suffix = hash and 0x7F
        var offset = 0
        var slot = relative and mask
        while (true) {
            val bitShift = (slot and 7) shl 3
            val word = ((metadata[(slot shr 3) + 1] shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63)) or
                    (metadata[slot shr 3] ushr bitShift)
            val suffixBits = suffix.toLong()
            // XOR turns each byte equal to the suffix into zero, and the zero-byte test then flags
            // those bytes; it can also flag a false hit, so each candidate key is compared.
            val matchWord = word xor (suffixBits * 0x0101010101010101L)
            var matches: Long = matchWord.inv() and (matchWord - 0x0101010101010101L) and -9187201950435737472L
            while (matches != 0L) {
                val idx = java.lang.Long.numberOfTrailingZeros(matches) shr 3
                val slot2 = (slot + idx) and mask
                if (keys[slot2] == key) return slot2
                matches = matches and (matches - 1)
            }
            // Probing stops only at a group with an empty byte, because requiring bit 1 clear
            // rules out 0xFE and 0xFF; deleted slots keep the chain going.
            if (((word.inv() shl 6) and word and -9187201950435737472L) != 0L) {
                // The new key takes the first empty or deleted slot along its probe, which can
                // come before the group that ended the search.
                var freeSlot: Int = findFreeSlot(relative)
                // A rehash is needed only when no growth is left and the chosen slot is empty;
                // reusing a deleted slot costs no growth.
                if (growthLeft == 0 && ((metadata[freeSlot shr 3] shr ((freeSlot and 7) shl 3)) and 0xFFL) != 0xFEL) {
                    if (mask > 8 && java.lang.Long.compareUnsigned(
                            Java8Builtins.unsignedTimes(size.toLong(), 32L),
                            Java8Builtins.unsignedTimes(mask.toLong(), 25L)
                        ) <= 0
                    ) {
                        // Rehash in place, dropping deleted slots
                        val meta: LongArray = metadata
                        val sz: Int = mask
                        val keyBackup: Array<Any?> = keys
                        val valBackup: Array<Any?> = values

                        // The loop below treats 0xFE bytes as entries still to be placed, 0x80
                        // bytes as free, and any other byte as settled.
                        LongArrayDefaults.setControlSentinels(meta, sz)

                        // index holds a free slot that serves as scratch space when two entries
                        // swap; it stays -1 until one is known.
                        var index = -1
                        var pos = 0
                        while (pos != sz) {
                            val metaIndex = pos shr 3
                            val posShift = (pos and 7) shl 3
                            val control = (meta[metaIndex] shr posShift) and 0xFFL
                            when {
                                control == 0x80L -> {
                                    index = pos
                                }
                                control != 0xFEL -> {
                                }
                                else -> {
                                    val keyHash = keyBackup[pos].hashCode() * -862048943
                                    val hh = keyHash xor (keyHash shl 16)
                                    val rel2 = hh ushr 7
                                    val newSlot = findFreeSlot(rel2)
                                    val origin = rel2 and sz
                                    // If the new slot is in the same probe group, counted from the
                                    // key's origin, the entry stays where it is and only gets its
                                    // suffix back. For example, with mask 15, origin 3, pos 5 and
                                    // newSlot 4, both distances fall in group 0.
                                    if (((newSlot - origin) and sz) / 8 == ((pos - origin) and sz) / 8) {
                                        meta[metaIndex] = ((hh and 0x7F).toLong() shl posShift) or
                                                (meta[metaIndex] and (0xFFL shl posShift).inv())
                                        // Copies word 0 into the last word so the mirrored bytes
                                        // follow any change to the first slots.
                                        meta[meta.lastIndex] = meta[0]
                                    } else {
                                        val newIndex = newSlot shr 3
                                        val newWord = meta[newIndex]
                                        val newShift = (newSlot and 7) shl 3
                                        // An empty target takes the entry outright, and the
                                        // vacated slot becomes the next scratch slot.
                                        if (((newWord shr newShift) and 0xFFL) == 0x80L) {
                                            meta[newIndex] = ((0xFFL shl newShift).inv() and newWord) or
                                                    ((hh and 0x7F).toLong() shl newShift)
                                            meta[metaIndex] = (meta[metaIndex] and (0xFFL shl posShift).inv()) or
                                                    (0x80L shl posShift)
                                            keyBackup[newSlot] = keyBackup[pos]
                                            keyBackup[pos] = null
                                            valBackup[newSlot] = valBackup[pos]
                                            valBackup[pos] = null
                                            index = pos
                                        } else {
                                            // The target still holds an unplaced entry, so it is
                                            // claimed for this key and the two entries swap
                                            // through the scratch slot; pos-- then revisits pos,
                                            // which now holds the displaced entry.
                                            meta[newIndex] = ((0xFFL shl newShift).inv() and newWord) or
                                                    ((hh and 0x7F).toLong() shl newShift)
                                            if (index == -1) {
                                                index = findEmptySlot(meta, pos + 1, sz)
                                            }
                                            keyBackup[index] = keyBackup[newSlot]
                                            keyBackup[newSlot] = keyBackup[pos]
                                            keyBackup[pos] = keyBackup[index]
                                            valBackup[index] = valBackup[newSlot]
                                            valBackup[newSlot] = valBackup[pos]
                                            valBackup[pos] = valBackup[index]
                                            pos--
                                        }
                                        meta[meta.lastIndex] = meta[0]
                                    }
                                }
                            }
                            pos++
                        }
                        growthLeft = capacityToGrowth(mask) - size
                    } else {
                        // Regrow
                        val newCapacity = nextCapacity(mask)
                        val origMeta: LongArray = metadata
                        val oldSlots: Array<Any?> = keys
                        val oldVals: Array<Any?> = values
                        val cap = mask
                        // initCapacity replaces the arrays and sets growthLeft from the unchanged
                        // size, which already counts the entries copied below.
                        initCapacity(newCapacity)
                        val newMeta: LongArray = metadata
                        val newKeys: Array<Any?> = keys
                        val newVals: Array<Any?> = values
                        val newCap = mask

                        for (i in 0 until cap) {
                            val ctrl = (origMeta[i shr 3] shr ((i and 7) shl 3)) and 0xFFL
                            // Only full slots, whose control byte is below 0x80, are copied over.
                            if (ctrl < 0x80L) {
                                val k2 = oldSlots[i]
                                val keyHash = k2.hashCode() * -862048943
                                val h2 = keyHash xor (keyHash shl 16)
                                val pos2 = findFreeSlot(h2 ushr 7)
                                val idx2 = pos2 shr 3
                                val bs2 = (pos2 and 7) shl 3
                                newMeta[idx2] = (newMeta[idx2] and (0xFFL shl bs2).inv()) or
                                        ((h2 and 0x7F).toLong() shl bs2)
                                newMeta[((pos2 - 7) and newCap) + (newCap and 7) shr 3] = newMeta[idx2]
                                newKeys[pos2] = k2
                                newVals[pos2] = oldVals[i]
                            }
                        }
                    }

                    // The slot found before the rehash is stale, so it is searched again in the
                    // new layout.
                    freeSlot = findFreeSlot(relative)
                }
                size++
                val growth = growthLeft
                val ctrlMeta = metadata
                val freeIndex = freeSlot shr 3
                val current = ctrlMeta[freeIndex]
                val bs = (freeSlot and 7) shl 3
                // Only a slot that was empty lowers growthLeft.
                growthLeft = growth - (if (((current shr bs) and 0xFFL) == 0x80L) 1 else 0)
                val cap = mask
                ctrlMeta[freeIndex] = (current and (0xFFL shl bs).inv()) or (suffixBits shl bs)
                // For slots 0 to 6 this copies their word into the mirror word past the sentinel;
                // for later slots the index is the slot's own word. For example, with mask 15,
                // slot 2 gives 18 shr 3 = word 2, while slot 10 gives 10 shr 3 = word 1, its own.
                ctrlMeta[((freeSlot - 7) and cap) + (cap and 7) shr 3] = ctrlMeta[freeIndex]
                // The inverted, negative result marks a newly claimed slot; a slot holding an
                // existing key is returned as it is.
                return freeSlot.inv()
            }
            offset += 8
            slot = (slot + offset) and mask
        }
    }

    /**
     * A positive capacity is rounded by normalizeCapacity to at least 7 slots, plus the sentinel
     * and mirror bytes, in whole Longs: 7 slots take 2 words and 15 take 3. Zero uses
     * EMPTY_METADATA with mask 0.
     */
    fun initCapacity(capacity: Int) {
        val newCapacity = if (capacity > 0) maxOf(7, normalizeCapacity(capacity)) else 0
        mask = newCapacity
        val meta: LongArray
        if (newCapacity == 0) {
            meta = EMPTY_METADATA
        } else {
            meta = LongArray(((newCapacity + 15) and 7.inv()) shr 3)
            // Mark every slot as empty
            meta.fill(-9187201950435737472L)
        }
        metadata = meta
        val sentinelIndex = newCapacity shr 3
        val sentinelBits = 0xFFL shl ((newCapacity and 7) shl 3)
        meta[sentinelIndex] = (meta[sentinelIndex] and sentinelBits.inv()) or sentinelBits
        // Subtracting the current size covers the entries that regrowth copies in after this call.
        growthLeft = capacityToGrowth(mask) - size
        keys = arrayOfNulls(newCapacity)
        values = arrayOfNulls(newCapacity)
    }

    /**
     * Probes like findOrInsertSlot, but on a key match it removes the entry through removeAt and
     * returns its value. It returns null after searching a group that has an empty byte, and a
     * stored null value also comes back as null.
     */
    fun lookup(key: K): V? {
        val hashCode = key.hashCode() * -862048943
        val hash = hashCode xor (hashCode shl 16)
        val rel0 = hash and 127
        var offset1 = hash ushr 7
        var offset = 0
        while (true) {
            // Masking each round wraps the probe position, which grows by 8, 16, 24 and so on.
            val ln: Int = offset1 and mask
            val shift: Int = ln shr 3
            val bitShift = (ln and 7) shl 3
            val v = ((metadata[shift + 1] shl (64 - bitShift)) and ((-bitShift.toLong()) shr 63)) or
                    (metadata[shift] ushr bitShift)
            val word = (rel0 * 0x0101010101010101L) xor v
            var matches = word.inv() and (word - 0x0101010101010101L) and -9187201950435737472L

            while (matches != 0L) {
                val index = java.lang.Long.numberOfTrailingZeros(matches) shr 3
                val slot = (index + ln) and mask
                if (keys[slot] == key) {
                    return removeAt(slot)
                }
                matches = matches and (matches - 1)
            }
            if ((v and (v.inv() shl 6) and -9187201950435737472L) != 0L) return null
            offset += 8
            offset1 = ln + offset
        }
    }

    /** Removes [key]'s entry (as [lookup] does) and returns its value; a key of another type finds nothing. */
    @Suppress("UNCHECKED_CAST")
    fun remove(key: Any?): V? = lookup(key as K)

    /**
     * The slot is marked deleted, not empty, so probe chains through it still continue; growthLeft
     * is unchanged because the slot can be reused by an insert or cleared by a rehash or reset.
     */
    @Suppress("UNCHECKED_CAST")
    @PublishedApi
    internal fun removeAt(removed: Int): V? {
        size--
        val bs = (removed and 7) shl 3
        metadata[removed shr 3] = (metadata[removed shr 3] and (0xFFL shl bs).inv()) or (0xFEL shl bs)
        metadata[((removed - 7) and mask) + (mask and 7) shr 3] = metadata[removed shr 3]
        keys[removed] = null
        val v = values[removed]
        values[removed] = null
        return v as V?
    }

    /**
     * Overwrites an existing key's value, or fills the newly claimed slot after inverting its
     * negative index.
     */
    fun insertEntry(id: K, value: V) {
        var idx: Int = findOrInsertSlot(id)
        if (idx < 0) idx = idx.inv()

        keys[idx] = id
        values[idx] = value
    }
}
