package unnamed

import kotlin.math.ceil

/** A measured width in pixels rounded up to whole pixels (compose's ceilToIntPx). */
fun toIntPx(value: Float): Int = ceil(value).toInt()

/**
 * The largest height that packed compose Constraints can hold beside a bounded [width]: the
 * fewer bits the width needs, the more remain for the height (compose's maxAllowedForSize).
 */
fun toPackedDimension(width: Int): Int = when {
    width < 0x1FFF -> 0x3FFFE
    width < 0x7FFF -> 0xFFFE
    width < 0xFFFF -> 0x7FFE
    width < 0x3FFFF -> 0x1FFE
    else -> throw IllegalArgumentException("Can't represent a width of $width in Constraints")
}
