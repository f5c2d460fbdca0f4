package unnamed


object FloatArrayHolder {
    init {
        // Builds an empty float set; the instance itself is not kept
        val set: FloatHashSetBase = MutableFloatHashSet()
        val initialCapacity = HashTableUtils.capacityForSize(0)
        val capacity: Int
        if (initialCapacity > 0) {
            // A nonzero capacity is never below 7. A zero capacity shares EMPTY_METADATA instead
            // of allocating.
            capacity = Math.max(7, HashTableUtils.normalizeCapacity(initialCapacity))
        } else {
            capacity = 0
        }
        set.capacity = capacity
        val metadata: LongArray
        if (capacity == 0) {
            metadata = HashTableUtils.EMPTY_METADATA
        } else {
            // Reserves one byte per slot plus one more, rounded up to whole longs. For capacity 7:
            // (7 + 15) and 7.inv() = 16 bytes, shr 3 = 2 longs.
            metadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            // Every slot starts empty (0x80 in each control byte).
            metadata.fill(-9187201950435737472L)
        }
        set.metadata = metadata
        // Marks the byte right after the last slot
        val wordIndex = capacity shr 3
        val word = metadata[wordIndex]
        // For capacity 7: wordIndex 0, and the mask is 255 shl 56, the top byte of word 0, which
        // becomes all ones.
        val mask = 255L shl ((capacity and 7) shl 3)
        metadata[wordIndex] = (word and mask.inv()) or mask
        set.elements = FloatArray(capacity)
    }

    @JvmField
    val EMPTY_FLOATS: FloatArray = FloatArray(0)
}
