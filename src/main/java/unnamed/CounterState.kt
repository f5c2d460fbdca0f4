package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * The fixed size source that [createEmptyState] hands out (with 0): the same [value] for all four
 * measurements, whatever the scope or layout direction, as Compose's fixed WindowInsets(0, 0, 0, 0).
 * Two of them are equal when their values are.
 */
class CounterState(private val value: Int) : SizeMeasurePolicy {
    override fun measureWidth(scope: MeasureScope, layoutDirection: LayoutDirection): Int = value

    override fun measureHeight(scope: MeasureScope, layoutDirection: LayoutDirection): Int = value

    override fun intrinsicWidth(scope: MeasureScope): Int = value

    override fun intrinsicHeight(scope: MeasureScope): Int = value

    override fun equals(other: Any?): Boolean =
        this === other || (other is CounterState && other.value == value)

    override fun hashCode(): Int = value

    override fun toString(): String = "CounterState(value=$value)"
}
