package unnamed

/** The open-addressing maps' next table size when they grow (0 -> 6 -> 13 -> 27): LongArrayDefaults.nextCapacity. */
fun nextCapacity(capacity: Int): Int = LongArrayDefaults.nextCapacity(capacity)

/** The smallest all-ones mask covering [capacity] (a table size of 2^k - 1): LongArrayDefaults.bitMask. */
fun normalizeCapacity(capacity: Int): Int = LongArrayDefaults.bitMask(capacity)
