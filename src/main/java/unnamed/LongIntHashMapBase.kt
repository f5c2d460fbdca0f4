package unnamed

/**
 * The table of [LongIntHashMap] (androidx.collection's LongIntMap, whose own base is sealed): one
 * metadata byte a slot (eight to a word), the keys and values by slot, the slot count less one
 * ([_capacity]) and the entry count ([_size]), with the scatter-table helpers the map calls, which
 * hand on to androidx.collection's (through [HashTableUtils]).
 */
abstract class LongIntHashMapBase {
    @JvmField
    var metadata: LongArray = HashTableUtils.EMPTY_METADATA

    @JvmField
    var keys: LongArray = LongArray(0)

    @JvmField
    var values: IntArray = IntArray(0)

    @JvmField
    var _capacity: Int = 0

    @JvmField
    var _size: Int = 0

    /** The metadata of a table with no slots: one empty group ending in the sentinel. */
    protected val EmptyMetadata: LongArray get() = HashTableUtils.EMPTY_METADATA

    /** The slot count that holds [capacity] entries within the load factor. */
    protected fun unloadedCapacity(capacity: Int): Int = HashTableUtils.unloadedCapacity(capacity)

    /** The entries a table of [capacity] slots takes before it must grow (7 slots take 6). */
    protected fun loadedCapacity(capacity: Int): Int = HashTableUtils.loadedCapacity(capacity)

    /** Marks deleted slots empty and full ones deleted, ahead of an in-place rehash. */
    protected fun prepareMetadataForRehash(metadata: LongArray, capacity: Int) =
        HashTableUtils.convertMetadataForCleanup(metadata, capacity)

    /** The first empty slot from [start] on, below [capacity]; -1 when there is none. */
    protected fun findEmptyIndex(metadata: LongArray, start: Int, capacity: Int): Int =
        HashTableUtils.findEmptySlot(metadata, start, capacity)

    /** Marks every slot of new metadata empty (0x80 a byte), before the sentinel is written. */
    protected fun LongArray.u() = fill(-0x7f7f7f7f7f7f7f80L)
}
