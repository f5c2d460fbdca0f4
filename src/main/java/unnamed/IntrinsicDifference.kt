/*
 * Builds a SizeMeasurePolicy from two others, where every query returns the first policy's result
 * minus the second's, clamped at zero. Equality and hashing are structural over the pair, so two
 * differences built from equal parts compare equal.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * A [SizeMeasurePolicy] that subtracts the values of [second] from those of [first],
 * never going below zero.
 */
internal class IntrinsicDifference(
    val first: SizeMeasurePolicy,
    val second: SizeMeasurePolicy
) : SizeMeasurePolicy {
    override fun intrinsicWidth(density: MeasureScope): Int =
        maxOf(first.intrinsicWidth(density) - second.intrinsicWidth(density), 0)

    override fun intrinsicHeight(density: MeasureScope): Int =
        maxOf(first.intrinsicHeight(density) - second.intrinsicHeight(density), 0)

    /**
     * Both policies are measured with the same density and layout direction. For widths 40 and 55,
     * the difference of −15 is clamped to 0.
     */
    override fun measureWidth(density: MeasureScope, layoutDirection: LayoutDirection): Int =
        maxOf(
            maxOf(
                first.measureWidth(density, layoutDirection) - second.measureWidth(density, layoutDirection),
                0
            ), 0
        )

    override fun measureHeight(density: MeasureScope, layoutDirection: LayoutDirection): Int =
        maxOf(
            first.measureHeight(density, layoutDirection) - second.measureHeight(density, layoutDirection),
            0
        )

    override fun toString(): String = "($first - $second)"

    override fun equals(other: Any?): Boolean =
        this === other || (other is IntrinsicDifference &&
                (this.first == other.first) && (this.second == other.second))


    /**
     * Combines the same two fields that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = (31 * first.hashCode()) + second.hashCode()
}
