package unnamed

/** Unsigned arithmetic on Long bit patterns, as Kotlin's ULong does it on the JVM. */
object Java8Builtins {
    /** The unsigned product: the low 64 bits are the same as the signed product's. */
    @JvmStatic
    fun unsignedTimes(a: Long, b: Long): Long = a * b
}
