/*
 * A corner size fixed in Dp, converted to pixels with the supplied density on each measure call.
 * The constraints argument is ignored. Equality and hashing both follow the stored size.
 */
package unnamed

import androidx.compose.ui.unit.Dp

class CornerSize(private val size: Float) : Measurer {

    override fun measure(constraints: Long, density: DensityConversions): Float =
        density.toPx(size)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CornerSize) return false

        // Equality uses Dp.equalsImpl, while hashCode uses the float's own hash.
        if (!Dp.equalsImpl(
                size,
                other.size
            )
        ) return false

        return true
    }

    override fun hashCode(): Int = size.hashCode()

    override fun toString(): String = "CornerSize(size = $size.dp)"
}
