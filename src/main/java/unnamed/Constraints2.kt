@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** Compose's functions that make and adjust layout Constraints, on their packed Long form. */
object Constraints2 {
    /** Constraints from the four bounds. */
    @JvmStatic
    fun create(
        minWidth: Int = 0,
        maxWidth: Int = Constraints.Infinity,
        minHeight: Int = 0,
        maxHeight: Int = Constraints.Infinity,
    ): Long = Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * Constraints with defaults: bit 0 of [mask] gives minWidth 0, bit 1 an unbounded maxWidth,
     * bit 2 minHeight 0 and bit 3 an unbounded maxHeight; the other width bounds take [width] and
     * the other height bounds [height].
     */
    @JvmStatic
    fun create(width: Int, height: Int, mask: Int): Long = create(
        if (mask and 1 != 0) 0 else width,
        if (mask and 2 != 0) Constraints.Infinity else width,
        if (mask and 4 != 0) 0 else height,
        if (mask and 8 != 0) Constraints.Infinity else height,
    )

    @JvmStatic
    fun packed(width: Int, height: Int, mask: Int): Long = create(width, height, mask)

    @JvmStatic
    fun of(width: Int, height: Int, mask: Int): Long = create(width, height, mask)

    @JvmStatic
    fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        create(minWidth, maxWidth, minHeight, maxHeight)

    /** [other] kept within [constraints]. */
    @JvmStatic
    fun constrain(constraints: Long, other: Long): Long = Constraints(constraints).constrain(Constraints(other)).value

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)

    /** The constraints shrunk by [horizontal] and [vertical] pixels. */
    @JvmStatic
    fun offset(constraints: Long, horizontal: Int, vertical: Int): Long =
        Constraints(constraints).offset(horizontal, vertical).value
}
