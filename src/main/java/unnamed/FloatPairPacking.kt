/*
 * Packs two floats' raw bits into one Long, with the first in the high 32 bits; the mask stops
 * sign extension.
 */
package unnamed

object FloatPairPacking {
    inline fun pack(first: Float, second: Float) = (first.toRawBits().toLong() shl Int.SIZE_BITS) or (second.toRawBits().toLong() and 0xffffffffL)
}
