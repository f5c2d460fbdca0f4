/*
 * Combines two size policies into one that reports, for each measurement, the larger of the two
 * results, and it always queries both. Equality and hashing depend on both parts in order, so a
 * merger of (a, b) equals one of (b, a) only when a equals b.
 */
package unnamed

import kotlin.math.max
import androidx.compose.ui.unit.LayoutDirection
import unnamed.SizeMeasurePolicy as StateSource

class MaxIntrinsicsMerger(
    private val first: StateSource,
    private val second: StateSource
) : StateSource {
    override fun measureWidth(
        scope: MeasureScope,
        layoutDirection: LayoutDirection
    ): Int {
        // For example, widths of 40 and 120 give 120, with the same layout direction passed to
        // both.
        return max(
            first.measureWidth(scope, layoutDirection),
            second.measureWidth(scope, layoutDirection)
        )
    }

    override fun measureHeight(
        scope: MeasureScope,
        layoutDirection: LayoutDirection
    ): Int {
        return max(
            first.measureHeight(scope, layoutDirection),
            second.measureHeight(scope, layoutDirection)
        )
    }

    override fun intrinsicWidth(scope: MeasureScope): Int {
        return max(
            first.intrinsicWidth(scope),
            second.intrinsicWidth(scope)
        )
    }

    override fun intrinsicHeight(scope: MeasureScope): Int {
        return max(
            first.intrinsicHeight(scope),
            second.intrinsicHeight(scope)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxIntrinsicsMerger) return false
        return other.first == first &&
                other.second == second
    }

    /**
     * This hash is order-sensitive, matching equals. Swapped parts generally hash differently.
     */
    override fun hashCode(): Int =
        first.hashCode() + 31 * second.hashCode()

    /**
     * Prints as "(first ∪ second)", using each part's own toString.
     */
    override fun toString(): String =
        "($first \u222A $second)"
}
