package unnamed

/**
 * Packs [f] into the high and [f2] into the low 32 bits of a [Long].
 */
fun Offset(f: Float, f2: Float): Long {
    val i: Long = f.toRawBits().toLong()
    // The mask stops a negative f2's sign-extended bits from overwriting the high 32 bits.
    return (f2.toRawBits().toLong() and 0xffffffffL) or (i shl 32)
}

/**
 * Halves both packed float components of [l]; fails on the unspecified value.
 */
fun halve(l: Long): Long {
    // Both halves being NaN marks an unspecified value
    if (l == 9205357640488583168L) {
        failUnspecified()
    }
    return packFloats(
        Float.fromBits((l shr 32).toInt()) / 2.0f,
        Float.fromBits((l and 0xffffffffL).toInt()) / 2.0f
    )
}

/** The static call form BorderNode and CanvasStripeDrawer use: OffsetKt.packOffset(x, y), the two floats packed as [Offset] packs them. */
object OffsetKt {
    @JvmStatic
    fun packOffset(x: Float, y: Float): Long = unnamed.Offset(x, y)
}
