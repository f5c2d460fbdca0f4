package unnamed

/** The product of two values read as unsigned 64-bit numbers, as a Long's bits (LongIntHashMap's size-to-capacity check). */
fun multiplyUnsigned(first: Long, second: Long): Long = (first.toULong() * second.toULong()).toLong()
