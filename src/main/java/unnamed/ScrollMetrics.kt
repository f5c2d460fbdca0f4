package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextRange
import kotlin.ranges.coerceIn

/**
 * Offset along one axis, kept within 0..viewportSize by update. Saver keeps only offset and
 * orientation. viewportSize, bounds and target start from their defaults again.
 */
class ScrollMetrics(
    orientation: Orientation,
    initialOffset: Float = 0f,
) {
    constructor() : this(Orientation.Vertical)

    val offset: MutableFloatState = mutableFloatStateOf(initialOffset)
    val viewportSize: MutableFloatState = mutableFloatStateOf(0f)

    var bounds: Rect = Rect.Zero
    var target: TextRange = TextRange.Zero
    /** The orientation's state (ScrollableModifierFactory reads it). */
    val orientationState = mutableStateOf(orientation)
    val orientation: Orientation by orientationState

    /** The current offset, as the scrollable state's delegate (ScrollableStateDelegate) reads it. */
    val value: Float get() = offset.floatValue

    /** The offset state under the name VerticalScrollLayoutModifier reads it by (its value is [value]). */
    val scrollState: MutableFloatState get() = offset

    /** The largest offset ([viewportSize], set by [update]). */
    val maximum: Float get() = viewportSize.floatValue

    /**
     * Stores the maximum offset and, when the bounds moved, scrolls so that they become visible.
     */
    fun update(
        orientation: Orientation,
        bounds: Rect,
        start: Int,
        end: Int,
    ) {
        // start acts as the visible length and end - start as the largest offset. end must not be
        // below start, or coerceIn below throws.
        viewportSize.floatValue = (end - start).toFloat()
        // Scrolls only when left or top changed. A change to right or bottom alone scrolls
        // nothing.
        if (bounds.left != this.bounds.left || bounds.top != this.bounds.top) {
            val isVertical = orientation == Orientation.Vertical
            val bLower = if (isVertical) (bounds.top) else (bounds.left)
            val bUpper = if (isVertical) bounds.bottom else bounds.right
            val currentOffset = this.offset.floatValue
            val viewportValue = currentOffset + start
            // Vertical example: with offset 0, start 100 and bounds 150..170, delta is 70, giving
            // offset 70 and a visible range of 70..170. With offset 100 and bounds 40..60, delta
            // is -60, giving offset 40.
            val delta =
                when {
                    // The bounds end below the visible area, or start above it and do not fit:
                    // align their end with the end of the visible area
                    bUpper > viewportValue ||
                        bLower < currentOffset && bUpper - bLower > start ->
                        bUpper - viewportValue

                    // The bounds start above the visible area and fit into it:
                    // align their start with the start of the visible area
                    bLower < currentOffset && bUpper - bLower <= start ->
                        bLower - currentOffset

                    else -> 0f
                }
            this.offset.floatValue = this.offset.floatValue + delta
            this.bounds = bounds
        }

        // Runs on every call, so a smaller range pulls the offset back even when the bounds are
        // unchanged.
        this.offset.floatValue = this.offset.floatValue.coerceIn(0f, viewportSize.floatValue)
    }

    companion object {
        /**
         * The default [Saver] implementation for [ScrollMetrics]
         */
        val Saver: Saver<ScrollMetrics, *> = listSaver(save = {
            listOf(
                it.offset.floatValue,
                it.orientation == Orientation.Vertical
            )
        }, restore = {
            val orientation = if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            ScrollMetrics(
                orientation = orientation,
                initialOffset = it[0] as Float
            )
        })
    }
}
