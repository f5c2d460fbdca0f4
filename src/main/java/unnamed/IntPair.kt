package unnamed

/**
 * Two 32-bit integers packed into a 64-bit value.
 */
@JvmInline
value class IntPair(val packedValue: Long) {

    /**
     * The lower 32 bits of [packedValue] as a signed integer.
     */
    val lowInt: Int get() = packedValue.toInt()

    /**
     * The higher 32 bits of [packedValue] as a signed integer.
     */
    val highInt: Int get() = (packedValue shr 32).toInt()
}
