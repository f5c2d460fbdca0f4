package unnamed

/** The hash maps' and sets' growth limit for a capacity (androidx.collection's capacityToGrowth): LongArrayDefaults'. */
fun capacityToGrowth(capacity: Int): Int = LongArrayDefaults.capacityToGrowth(capacity)
