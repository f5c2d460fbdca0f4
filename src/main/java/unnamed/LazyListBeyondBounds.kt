/*
 * Acts as a lazy list's beyond-bounds layout. searchBeyondBounds keeps a temporary interval of
 * item indexes in itemIntervals, grows it by one item at a time from the placed items in the
 * requested direction, and remeasures after each step. It calls block after each step until block
 * returns a result or no items remain. isReverseDirection turns a direction code into growth
 * toward higher or lower indexes, and hasBeyondBounds refuses codes that cross the orientation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.Modifier

class LazyListBeyondBounds(
    val state: BeyondBoundsState,
    val itemIntervals: MutableNodeVector,
    val reverseLayout: Boolean,
    val layoutDirection: LayoutDirection,
    val orientation: Orientation
) : LayoutModifierNode, BeyondBoundsLayout {

    /**
     * Folds only this node, as the single element.
     */
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = operation(initial, this)

    override fun <T> searchBeyondBounds(
        direction: Int,
        block: (BeyondBoundsLayout.Empty) -> T?
    ): T? {
        // With no items or nothing visible, block gets emptyBounds, which reports no more content.
        if (state.itemCount > 0 && state.hasVisibleItems) {
            var t: T?
            val bounds = if (isReverseDirection(direction)) {
                state.lastPlacedIndex
            } else {
                state.firstPlacedIndex
            }
            val intervals = itemIntervals.intervals
            var interval: LazyLayoutBeyondBoundsInfo.Interval
            // Example: ten items, firstPlacedIndex 3 and code 1 give the intervals (3,3), (2,3),
            // (1,3) and (0,3), with block called after each growth; the search stops at start 0 if
            // block keeps returning null.
            LazyLayoutBeyondBoundsInfo.Interval(bounds, bounds).let { newInterval ->
                intervals.add(newInterval)

                interval = newInterval

                t = null
                while (t == null && hasBeyondBounds(interval, direction)) {
                    val element = interval
                    val start = if (isReverseDirection(direction)) {
                        element.start
                    } else {
                        element.start - 1
                    }
                    val end = if (isReverseDirection(direction)) {
                        element.end + 1
                    } else {
                        element.end
                    }
                    val expanded = LazyLayoutBeyondBoundsInfo.Interval(start, end)
                    // The expanded interval is added before the old one is removed, so the covered
                    // items are never absent from the list during the swap.
                    intervals.add(expanded)
                    intervals.remove(interval)
                    interval = expanded
                    state.remeasure()
                    // hasMoreContent reads the captured interval variable, so it answers for
                    // whichever interval is current when it is called.
                    t = block(object : BeyondBoundsLayout.Empty {
                        override fun hasMoreContent(): Boolean {
                            return hasBeyondBounds(interval, direction)
                        }
                    })
                }
            }

            // Runs both when block found a result and when the items ran out, dropping the
            // interval so that the next measure no longer includes it.
            intervals.remove(interval)
            state.remeasure()
            return t
        } else {
            return block(emptyBounds)
        }
    }

    fun hasBeyondBounds(interval: LazyLayoutBeyondBoundsInfo.Interval, i: Int): Boolean {
        val result: Boolean
        // Codes 5 and 6 are blocked for a horizontal list, codes 3 and 4 for a vertical one, and
        // codes 1 and 2 never; any other code throws, and a blocked code returns false.
        if (BeyondBoundsLayout.Direction.hasAny(i, 5)
            || BeyondBoundsLayout.Direction.hasAny(i, 6)
        ) {
             result = if (orientation == Orientation.Horizontal) {
                 true
             } else {
                 false
             }
        } else if (!BeyondBoundsLayout.Direction.hasAny(i, 3)
            && !BeyondBoundsLayout.Direction.hasAny(i, 4)
        ) {
             result = if (BeyondBoundsLayout.Direction.hasAny(i, 1)
                || BeyondBoundsLayout.Direction.hasAny(i, 2)
            ) {
                false
            } else {
                throw IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction")
            }
        } else if (orientation == Orientation.Vertical) {
             result = true
        } else {
             result = false
        }

        // Growth toward higher indexes stops at the last item, itemCount - 1, and growth toward
        // lower indexes stops at index 0.
        return if (result)
            false
        else if (isReverseDirection(i))
            interval.end < state.itemCount - 1
        else
            interval.start > 0
    }

    fun isReverseDirection(i: Int): Boolean {
        // Codes 1 and 2 are fixed, 5 and 6 follow reverseLayout, and 3 and 4 also flip for
        // right-to-left layout. Example: code 4 with Rtl and reverseLayout false gives false.
        return if (BeyondBoundsLayout.Direction.hasAny(i, 1)) {
            false
        } else if (BeyondBoundsLayout.Direction.hasAny(i, 2)) {
            true
        } else if (BeyondBoundsLayout.Direction.hasAny(i, 5)) {
             reverseLayout
        } else if (BeyondBoundsLayout.Direction.hasAny(i, 6)) {
             reverseLayout.not()
        } else if (BeyondBoundsLayout.Direction.hasAny(i, 3)) {
            when (layoutDirection) {
                LayoutDirection.Ltr -> reverseLayout
                LayoutDirection.Rtl -> !reverseLayout
            }
        } else if (!BeyondBoundsLayout.Direction.hasAny(i, 4)) {
            throw IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction")
        } else {
            when (layoutDirection) {
                LayoutDirection.Ltr -> !reverseLayout
                LayoutDirection.Rtl -> reverseLayout
            }
        }
    }

    companion object {
        @JvmField
        val emptyBounds: BeyondBoundsLayout.Empty = object : BeyondBoundsLayout.Empty {
            override fun hasMoreContent(): Boolean {
                return false
            }
        }
    }

    override val key: ProvidableModifierLocal<BeyondBoundsLayout>
        get() = BeyondBoundsModifierLocals.defaultProvider
    override val value: Any?
        get() = this
}
