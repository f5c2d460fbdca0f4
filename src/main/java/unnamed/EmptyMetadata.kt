package unnamed

/**
 * The control bytes of an empty hash table, shared by all of them (the same array as
 * LongArrayDefaults.EMPTY_METADATA, so identity checks hold).
 */
@JvmField
internal val EMPTY_METADATA: LongArray = LongArrayDefaults.EMPTY_METADATA

/** The empty key array of the open-addressing maps. */
internal val EMPTY_OBJECTS: Array<Any?> = EmptyArrays2.EMPTY_OBJECTS

/** The empty value array of the open-addressing maps. */
internal val EmptyIntArray: IntArray = EmptyArrays2.EMPTY_INTS

/** The empty value array of the object-to-long maps. */
internal val emptyLongArray: LongArray = LongArray(0)
