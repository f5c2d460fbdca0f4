/*
 * Declares conversions among pixel, dp and sp units, and for sizes, for implementations that carry
 * a density and a font scale.
 */
package unnamed

interface DensityConversions {
    val density: Float

    val fontScale: Float

    fun toSp(px: Float): Float

    fun toPx(sp: Float): Float

    fun toDpFromPx(px: Int): Float

    fun toDpFromSp(sp: Long): Float

    fun toSpFromDp(dp: Float): Long

    fun roundToPx(dp: Float): Int

    fun toDpSize(pxSize: Long): Long

    fun toPxSize(sizeSp: Long): Long

    fun toPxFromSp(sp: Long): Float
}
