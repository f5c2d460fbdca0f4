package unnamed

// Packs two floats into one Long: the first in the high 32 bits, the second in the low 32 bits.
fun packFloats(
    first: Float,
    second: Float,
): Long = (second.toRawBits().toLong() and 0xFFFFFFFFL) or (first.toRawBits().toLong() shl 32)

/**
 * Sign bits are masked off, so both halves match that NaN pattern regardless of sign.
 */
private fun isUnspecifiedPair(bits: Long) = (bits and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L

/**
 * Each packed half is interpolated independently with the same fraction.
 */
fun lerp(
    fraction: Float,
    start: Long,
    stop: Long,
): Long = packFloats(
    FloatMathUtils.lerpFloat(
        Float.fromBits((start shr 32).toInt()),
        Float.fromBits((stop shr 32).toInt()),
        fraction,
    ),
    FloatMathUtils.lerpFloat(
        Float.fromBits((start and 0xFFFFFFFFL).toInt()),
        Float.fromBits((stop and 0xFFFFFFFFL).toInt()),
        fraction,
    ),
)

fun isSpecified(bits: Long): Boolean = !isUnspecifiedPair(bits)

// True when neither packed float has all exponent bits set, i.e. both are finite.
fun isFinite(bits: Long): Boolean {
    val exponents = (bits and 0x7F8000007F800000L) xor 0x7F8000007F800000L
    // Subtracting 1 per half borrows into bit 31 only when that half's exponent is all ones.
    return (exponents.inv() and (exponents - 0x100000001L) and 0x8000000080000000UL.toLong()) == 0L
}

/** The packing functions above, called through their facade's name. */
object FloatPairBits {
    @JvmStatic
    fun packFloats(first: Float, second: Float): Long = unnamed.packFloats(first, second)

    @JvmStatic
    fun pack(first: Float, second: Float): Long = unnamed.packFloats(first, second)

    @JvmStatic
    fun isSpecified(bits: Long): Boolean = unnamed.isSpecified(bits)

    @JvmStatic
    fun isFinite(bits: Long): Boolean = unnamed.isFinite(bits)
}
