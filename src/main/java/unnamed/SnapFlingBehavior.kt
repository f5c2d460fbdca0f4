/*
 * Snap math over a LazyListState. combine trims the leftover fling velocity by the mean start
 * offset of the visible items and keeps its sign. transform picks the snap offset from the nearest
 * item edges on each side of the aligned position.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign
import kotlin.ranges.coerceAtLeast
import androidx.compose.foundation.lazy.LazyListState

public class SnapFlingBehavior(
    @JvmField val listState: LazyListState,
    @JvmField val alignment: AlignmentStrategy,
) : FloatMath {

    /**
     * Example: velocityLeft -500 with item starts 0, 100 and 200 gives a mean of 100 (integer
     * division), so -400. A mean at or above the speed gives 0, and an empty list subtracts
     * nothing.
     */
    override fun combine(initialVelocity: Float, velocityLeft: Float): Float {
        val absLeft = abs(velocityLeft)
        val topEdge = listState.layoutInfo().items
            .takeIf { it.isNotEmpty() }
            ?.let { items -> items.sumOf { it.startOffset } / items.size }
            ?: 0
        val distance = (absLeft - topEdge).coerceAtLeast(0f)
        return sign(velocityLeft) * distance
    }


    override fun transform(scrollDistance: Float): Float {
        val listState = this.listState
        var minDistance = Float.POSITIVE_INFINITY  // next leading edge
        var maxDistance = Float.NEGATIVE_INFINITY  // previous leading edge

        for (item in listState.layoutInfo().items) {
            val layoutInfo = listState.layoutInfo()
            // Main-axis viewport size, taken from the packed size value
            val viewportSize = (if (layoutInfo.orientation == ScrollOrientation.Vertical) {
                layoutInfo.viewportSize and 0xffffffffL
            } else {
                layoutInfo.viewportSize shr 32
            }).toInt()
            val distance =
                item.endOffset -
                        alignment.align(
                            viewportSize,
                            item.startOffset,
                            listState.layoutInfo().pageCount,
                            listState.layoutInfo().count,
                        )

            // A distance of exactly 0 counts as both the previous and the next edge.
            if (distance <= 0 && distance > maxDistance) {
                maxDistance = distance // previous
            }
            if (distance >= 0 && distance < minDistance) {
                minDistance = distance // next
            }
        }

        val endDistance = when {
            // Below the threshold the nearer edge wins; larger positive distances take the next
            // edge, and larger negative ones the previous.
            scrollDistance.absoluteValue < listState.pageIndex.value.firstOrSecondPage.pageSize(SnapThresholds.minFlingVelocity) -> 0
            scrollDistance > 0 -> 1
            else -> 2
        }

        val result = when (endDistance) {
            // When the magnitudes are equal, the next edge (minDistance) wins.
            0    -> if (minDistance.absoluteValue <= maxDistance.absoluteValue) minDistance else maxDistance
            1    -> minDistance  // navigating to next item
            2    -> maxDistance // navigating to previous item
            else -> 0.0f
        }

        // An infinity means no item lay on that side, so no snap movement is returned.
        return when (result) {
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY -> 0.0f
            else -> result
        }
    }
}
