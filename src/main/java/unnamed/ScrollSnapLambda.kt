/*
 * Chooses where a scroll settles. It returns either firstIndexItemOffset or offsetValue, based on
 * fling velocity and progress within the current page. The state supplies orientation, reversal,
 * page size, density and position.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

import kotlin.math.abs
import kotlin.math.min

class ScrollSnapLambda(val state: ScrollState, val layoutDirection: LayoutDirection, val snapThreshold: Float): (Float, Float, Float) -> Float {

    override fun invoke(velocity: Float, firstIndexItemOffset: Float, offsetValue: Float): Float {
        val currentVelocity = velocity
        var snapToCurrentScrollOffset = firstIndexItemOffset
        val snapToClosestStartOffset = offsetValue
        val layoutInfo = state

        // Only horizontal RTL inverts isReversed.
        val isScrolledForward = if (layoutInfo.layoutInfo.orientation == Orientation.Vertical) {
            layoutInfo.isReversed
        } else if (layoutDirection == LayoutDirection.Ltr) {
            layoutInfo.isReversed
        } else {
            !layoutInfo.isReversed
        }

        val totalItemsCount = layoutInfo.layoutInfo.pageSize

        // A zero pageSize gives 0 instead of an infinite or NaN ratio.
        val currentScrollValue = if (totalItemsCount == 0) {
            0f
        } else {
            layoutInfo.currentValue() / totalItemsCount
        }

        // Fractional page progress keeps its sign, since toInt truncates toward zero: 2.7 gives
        // 0.7 and -1.3 gives -0.3.
        val targetIndex = currentScrollValue - currentScrollValue.toInt()

        // 0: too slow to count as a fling, 1: positive fling, 2: negative fling
        val snapPos = layoutInfo.density.toPx(FloatAnimator.DEFAULT_DURATION)
        val velocityCheckState = if (abs(currentVelocity) < snapPos) {
            0
        } else {
            if (currentVelocity > 0f) {
                1
            } else {
                2
            }
        }

        when (velocityCheckState) {
            0 -> {
                // Slow release, which has three cases. Past snapThreshold, it snaps to offsetValue
                // when isScrolledForward. Otherwise, if the page ratio reaches min(DISTANCE px,
                // half a page) over the page size, it snaps there when not isScrolledForward; for
                // example, 100 px on a 400 px page gives 0.25. Otherwise it snaps there when
                // offsetValue is no farther than firstIndexItemOffset.
                val snapToClosest =
                    if (abs(targetIndex) > snapThreshold) {
                        isScrolledForward
                    } else if (abs(currentScrollValue) >= abs(
                            min(
                                layoutInfo.density.toPx(
                                    SnapThresholds.DISTANCE
                                ),
                                (layoutInfo.pageSizeWithSpacing / 2.0f),
                                ) / layoutInfo.pageSizeWithSpacing
                        )
                    ) {
                        !isScrolledForward
                    } else {
                        !(abs(snapToCurrentScrollOffset) < abs(snapToClosestStartOffset))
                    }
                if (snapToClosest) {
                    snapToCurrentScrollOffset = snapToClosestStartOffset
                }
            }

            // A fast positive fling takes offsetValue, and a negative one keeps
            // firstIndexItemOffset.
            1 -> {
                snapToCurrentScrollOffset = snapToClosestStartOffset
            }
            2 -> {}
            else -> {
                snapToCurrentScrollOffset = 0f
            }
        }
        return snapToCurrentScrollOffset
    }

}
