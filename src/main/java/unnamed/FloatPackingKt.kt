package unnamed

// The type tag sits in the upper 32 bits, the float bits in the lower 32.
@PublishedApi
internal fun packFloatBits(f: Float, sign: Long): Long =
    sign or (f.toBits().toLong() and 0xFFFFFFFFL)

@PublishedApi
internal inline fun checkSpecified(n: Long): Unit =
    require(!isUnspecified(n)) {
        "Cannot perform operation for Unspecified type."
    }

/**
 * 4294967296L is 1 shl 32, so bit 32 is set and isUnspecified returns false.
 */
fun packDouble(d: Double): Long =
    packFloatBits(d.toFloat(), 4294967296L)

/**
 * Ints beyond 2^24 in magnitude lose precision through toFloat.
 */
fun packInt(i: Int): Long =
    packFloatBits(i.toFloat(), 4294967296L)

fun isUnspecified(n: Long): Boolean =
    n and 0xFF00000000L == 0L
