package unnamed

/** Unsigned arithmetic on Longs as the compiled hash map code calls it (kotlin's ULong operations). */
object UnsignedMath {
    /** The unsigned product of [a] and [b], as the same 64 bits a ULong multiplication gives. */
    @JvmStatic
    fun times(a: Long, b: Long): Long = (a.toULong() * b.toULong()).toLong()
}
