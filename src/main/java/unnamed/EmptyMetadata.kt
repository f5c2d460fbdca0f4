package unnamed

/**
 * The control bytes of an empty hash table, shared by all of them (the same array as
 * LongArrayDefaults.EMPTY_METADATA, so identity checks hold).
 */
@JvmField
internal val EMPTY_METADATA: LongArray = LongArrayDefaults.EMPTY_METADATA
