package unnamed

/**
 * Shared zero-capacity map; JvmField exposes it as a plain static field.
 */
@JvmField
val empty: LongHashMap<Any?> = LongHashMap(0)
