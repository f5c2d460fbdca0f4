/*
 * Maps long keys to values in an open-addressed table whose control words hold one byte per slot:
 * 0x80 empty, 0xFE deleted, 0xFF end sentinel, or a 7-bit hash tag when full. findSlot scans eight
 * control bytes at a time. For a missing key, it claims an empty or deleted slot, first growing
 * the table or rehashing it in place once growthLeft reaches zero. allocate replaces control, keys
 * and values together but keeps size, so the caller must move entries back itself.
 */
package unnamed

import unnamed.LongArrayDefaults.findEmptySlot as findEmptySlot_
import unnamed.LongArrayDefaults.setControlSentinels
import unnamed.LongArrayDefaults.tableSize
import unnamed.throwIllegalArgument as throwIllegalArgumentException

class LongHashMap<V> : AbstractLongMap<V> {

    /**
     * Counts the empty slots that may still be filled before an insert forces growth or a rehash;
     * reusing a 0xFE slot does not spend it.
     */
    var growthLeft: Int = 0

    constructor() : this(6)

    constructor(capacity: Int) : super() {
        if (capacity < 0) {
            throwIllegalArgumentException("Capacity must be a positive value.")
        }
        allocate(tableSize(capacity))
    }

    /**
     * Returns index of slot for the given [key]. Resizes the container, or rehashes it in place,
     * if there are no empty slots left.
     */
    fun findSlot(key: Long): Int {
        // Mixes the key's hash; its low 7 bits become the stored tag and the high bits pick the
        // probe start.
        val hash0 = key.hashCode() * -862048943
        val hash = hash0 xor (hash0 shl 16)

        val probeStart = hash ushr 7
        var p = probeStart
        val tag = (hash and 0x7f).toLong()

        var offset = 0
        while (true) {
            p = p and bucketMask
            val i = p shr 3
            val s = (p and 7) shl 3
            // Reads the eight control bytes starting at slot p, which may straddle two words; when
            // s is 0 the shift by 64 wraps to a shift by 0, so the -s shr 63 mask drops the second
            // word.
            val controlCurrent = ((control[i + 1] shl (64 - s)) and (-s.toLong() shr 63)) or (control[i] ushr s)
            val w = controlCurrent xor (tag * 72340172838076673L)
            // The tag is copied into every byte, and bit 7 is set on bytes whose xor is zero; each
            // candidate is confirmed by the key comparison below.
            var relevantEq = w.inv() and (w - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (relevantEq != 0L) {
                // Trailing zeros divided by eight give the byte offset, so 23 trailing zeros means
                // slot p + 2.
                val index = (relevantEq.countTrailingZeroBits() shr 3)
                val i1 = p + index and bucketMask
                if (keys[i1] == key) {
                    return i1
                }
                relevantEq = relevantEq and (relevantEq - 1L)
            }
            // Keeps only bytes with bit 7 set and bit 1 clear, so only 0x80 matches; an empty slot
            // in this group means the key is not in the table.
            val maybeEmpty = ((controlCurrent.inv() shl 6) and controlCurrent and -0x7f7f7f7f7f7f7f80L)
            if (maybeEmpty != 0L) {
                var index = findEmptySlot(probeStart)
                // Reusing a deleted slot needs no growth; only claiming an empty slot while
                // growthLeft is zero forces a resize or rehash.
                if (growthLeft == 0 && (control[index shr 3] shr ((index and 7) shl 3) and 0xFFL) != 0xFEL) {
                    // Tables with bucketMask of 8 or less always grow; larger ones grow only when
                    // the scaled size compares above the scaled bucketMask as unsigned values.
                    if (bucketMask <= 8 || java.lang.Long.compareUnsigned(scale(size.toLong(), 32), scale(bucketMask.toLong(), 25)) > 0) {
                        // Grows the table and moves every full slot into it.
                        val newCapacity = nextCapacity(bucketMask)
                        val oldMetadata = control
                        val oldKeys = keys
                        val oldValues = values

                        val oldBucketMask = bucketMask
                        allocate(newCapacity)

                        val newMetadata = control
                        val newKeys = keys
                        val newValues = values
                        val newBucketMask = bucketMask

                        var i = 0
                        while (i != oldBucketMask) {
                            // Bytes of 0x80 or more are not full slots and are skipped.
                            if ((oldMetadata[i shr 3] shr ((i and 7) shl 3) and 0xFFL) >= 0x80L) {
                                i++
                                continue
                            }

                            val nextKey = oldKeys[i]
                            val hash1 = nextKey.hashCode() * -862048943
                            val hash = hash1 xor (hash1 shl 16)
                            val newIndex = findEmptySlot(hash ushr 7)

                            val index1 = newIndex shr 3
                            val shift1 = (newIndex and 7) shl 3
                            val i2 = newMetadata[index1]

                            val controlNext = i2 and (0xFFL shl shift1).inv() or ((hash and 0x7f).toLong() shl shift1)
                            newMetadata[index1] = controlNext
                            // Writes the same word to its mirror position so that group reads
                            // wrapping past the end see the first slots; with bucketMask 15, index
                            // 2 writes word 2 (the tail copy), while index 10 rewrites word 1
                            // itself.
                            newMetadata[(((newIndex - 7) and newBucketMask) + (newBucketMask and 7)) shr 3] = controlNext

                            newKeys[newIndex] = nextKey
                            newValues[newIndex] = oldValues[i]
                            i++
                        }
                    } else {
                        // Rehashes the table in place, reusing deleted slots.
                        setControlSentinels(control, bucketMask)
                        // Holds an empty slot used as scratch space when two entries trade places;
                        // it stays -1 until one is seen.
                        var swapIndex = -1
                        var i = 0
                        while (i != bucketMask) {
                            val controlIndex = i shr 3
                            val shift = (i and 7) shl 3
                            val controlCurrent = control[controlIndex] shr shift and 0xFFL
                            if (controlCurrent == 0x80L) {
                                swapIndex = i
                                i++
                                continue
                            }
                            // Only slots marked 0xFE at this point are placed again.
                            if (controlCurrent != 0xFEL) {
                                i++
                                continue
                            }
                            val hash1 = keys[i].hashCode() * -862048943
                            val hashUsed = hash1 xor (hash1 shl 16)
                            val hashStart = hashUsed ushr 7
                            val newIndex = findEmptySlot(hashStart)
                            val startIndex = hashStart and bucketMask
                            // When the target and the current slot lie in the same group of eight
                            // counted from the probe start, lookups already reach the entry, so
                            // only its tag is restored.
                            if (((newIndex - startIndex) and bucketMask) / 8 == ((i - startIndex) and bucketMask) / 8) {
                                control[controlIndex] = control[controlIndex] and (0xFFL shl shift).inv() or ((hashUsed and 0x7f).toLong() shl shift)
                                // Copies the first seven bytes of word 0 into the tail word and
                                // tops it with an empty byte.
                                control[control.lastIndex] = (control[0] and 0xFFFF_FFFF_FFFF_FF) or (1L shl 63)
                                i++
                                continue
                            }
                            val prevIndex1 = newIndex shr 3
                            val prevIndexShift = (newIndex and 7) shl 3
                            val prevMask = 0xFFL shl prevIndexShift
                            // An empty target takes the entry outright; slot i becomes empty and
                            // the new scratch slot.
                            if ((control[prevIndex1] shr prevIndexShift and 0xFFL) == 0x80L) {
                                control[prevIndex1] = control[prevIndex1] and prevMask.inv() or ((hashUsed and 0x7f).toLong() shl prevIndexShift)
                                control[controlIndex] = control[controlIndex] and (0xFFL shl shift).inv() or (0x80L shl shift)
                                keys[newIndex] = keys[i]
                                keys[i] = 0L
                                values[newIndex] = values[i]
                                values[i] = null
                                swapIndex = i
                            } else {
                                control[prevIndex1] = ((hashUsed and 0x7f).toLong() shl prevIndexShift) or (control[prevIndex1] and prevMask.inv())
                                if (swapIndex == -1) {
                                    swapIndex = findEmptySlot_(control, i + 1, bucketMask)
                                }
                                // Swaps through the scratch slot, so slot i now holds the
                                // displaced entry; the i-- below makes the loop place that entry
                                // next.
                                keys[swapIndex] = keys[newIndex]
                                keys[newIndex] = keys[i]
                                keys[i] = keys[swapIndex]

                                values[swapIndex] = values[newIndex]
                                values[newIndex] = values[i]
                                values[i] = values[swapIndex]

                                i--
                            }
                            control[control.lastIndex] = (control[0] and 0xFFFF_FFFF_FFFF_FF) or (1L shl 63)
                            i++
                        }
                        // Recomputed because the rehash changed which slots count as empty.
                        growthLeft = capacityToGrowth(bucketMask) - size
                    }
                    index = findEmptySlot(probeStart)
                }
                // The key is new, so it is counted now; put then stores the key and value.
                size++
                val shift = (index and 7) shl 3
                growthLeft -= if ((control[index shr 3] shr shift and 0xFFL) == 0x80L) 1 else 0
                control[index shr 3] = (control[index shr 3] and (0xFFL shl shift).inv()) or (tag shl shift)
                control[(((index - 7) and bucketMask) + (bucketMask and 7)) shr 3] = control[index shr 3]
                return index
            }
            offset += 8
            p = p + offset and bucketMask
        }
    }

    /**
     * Probes from h for the first byte with bit 7 set and bit 0 clear, which matches 0x80 and 0xFE
     * but not 0xFF or full tags.
     */
    fun findEmptySlot(h: Int): Int {
        val bucketMask = bucketMask
        var p = h and bucketMask
        var offset = 0
        while (true) {
            val index = p shr 3
            val shift = (p and 7) shl 3
            val controlCurrent = ((control[index + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (control[index] ushr shift)
            val relevantEq = controlCurrent and (controlCurrent.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (relevantEq != 0L) {
                return p + (relevantEq.countTrailingZeroBits() shr 3) and bucketMask
            }
            offset += 8
            p = p + offset and bucketMask
        }
    }

    /**
     * Allocates internal buffers enough to hold [newCapacity] elements.
     */
    fun allocate(newCapacity: Int) {
        // Positive requests go through bitMask and are raised to at least 7; zero keeps the empty
        // table.
        val realCapacity = when {
            newCapacity > 0 -> newCapacity.bitMask().coerceAtLeast(7)
            else -> 0
        }

        bucketMask = realCapacity
        val metadata: LongArray
        if (realCapacity == 0) {
            metadata = EMPTY_METADATA
        } else {
            // Allocates one byte per slot plus a tail copy, in whole words, so 7 slots need 2
            // words and 15 slots need 3.
            metadata = LongArray(((realCapacity + 15) and 7.inv()) shr 3)
            metadata.u()
        }
        control = metadata
        val sentinel = 0xFFL shl ((realCapacity and 7) shl 3)
        metadata[realCapacity shr 3] = metadata[realCapacity shr 3] and sentinel.inv() or sentinel
        // Size is left unchanged here because the growth path reinserts entries without touching
        // it.
        growthLeft = capacityToGrowth(bucketMask) - size
        keys = LongArray(realCapacity)
        values = arrayOfNulls(realCapacity)
    }

    /**
     * findSlot yields either the key's existing slot or a newly claimed one, so this call either
     * overwrites the value or inserts the pair.
     */
    fun put(key: Long, value: V) {
        val index = findSlot(key)
        keys[index] = key
        values[index] = value
    }
}

/** The smallest all-ones mask covering this capacity (LongArrayDefaults.bitMask). */
private fun Int.bitMask(): Int = LongArrayDefaults.bitMask(this)

/** Marks every slot of new metadata empty (0x80 a byte), before the sentinel is written (a lost name). */
private fun LongArray.u() = fill(-0x7f7f7f7f7f7f7f80L)
