/*
 * Places an embedded view at the position of its layout node, and provides a DurationScheduler
 * whose every method returns zero regardless of its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

object LayoutUtils {
    fun layoutAtNodePosition(
        placeable: EmbeddedViewHolder,
        node: androidx.compose.ui.node.LayoutNode
    ) {
        val offset = node.L.b.U(0L)
        // Coordinates are rounded to the nearest pixel, so an x of 12.5 becomes 13.
        val x = Math.round(Offset2.getX(offset))
        val y = Math.round(Offset2.getY(offset))
        // Right and bottom are the position plus the measured size, so the view keeps its measured
        // size and is only moved.
        placeable.layout(x, y, placeable.measuredWidth + x, placeable.measuredHeight + y)
    }

    /**
     * Both delays return a zero value at once, and both duration methods return 0.
     */
    val zeroTimeSource: DurationScheduler = object : DurationScheduler {
        override suspend fun delayFor(duration: Long): PxPerSecond {
            return ZeroValues.zeroSecondary()
        }

        override suspend fun delayBetween(startTime: Long, endTime: Long): PxPerSecond {
            return ZeroValues.zero()
        }

        override fun scaleDuration(scaleFactor: Int, duration: Long): Long {
            return 0
        }

        override fun clampDuration(minDuration: Long, maxDuration: Long, scale: Int): Long {
            return 0
        }
    }
}
