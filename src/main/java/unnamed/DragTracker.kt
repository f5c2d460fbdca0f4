/*
 * Adds up pointer movement across frames until it crosses a threshold, then returns the sum minus
 * that threshold. With no orientation the Euclidean distance counts. With an orientation only that
 * axis counts, and the cross-axis value passes through unchanged.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation.Horizontal
import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.sign

class DragTracker(
    private val orientation: Orientation?
) {
    /**
     * consumeDrag never resets this, so it keeps growing across calls.
     */
    var accumulatedOffset = Offset.Zero

    fun consumeDrag(frame: FrameData, threshold: Float): Offset? {
        val previous = frame.previousPosition
        val posChange = frame.position - previous

        accumulatedOffset += posChange

        val accumulatedDistance = if (orientation == null) {
            accumulatedOffset.getDistance()
        } else {
            abs(if (orientation == Horizontal) accumulatedOffset.x else accumulatedOffset.y)
        }

        return if (accumulatedDistance >= threshold) {
            val newOffSet = if (orientation == null) {
                // Removes a threshold-length vector along the drag direction. For example, (6,8)
                // with threshold 5 gives (3,4).
                val overSlop = (accumulatedOffset / accumulatedOffset.getDistance()) * threshold
                accumulatedOffset - overSlop
            } else {
                val overSlop =
                    if (orientation == Horizontal) accumulatedOffset.x else accumulatedOffset.y
                val offsetWithoutOverSlop =
                    overSlop - sign(if (orientation == Horizontal) accumulatedOffset.x else accumulatedOffset.y) * threshold
                val crossAxisPos =
                    if (orientation == Horizontal) accumulatedOffset.y else accumulatedOffset.x
                if (orientation == Horizontal) {
                    Offset(offsetWithoutOverSlop, crossAxisPos)
                } else {
                    Offset(crossAxisPos, offsetWithoutOverSlop)
                }
            }
            newOffSet
        } else {
            // A null result means the threshold has not been reached yet.
            null
        }
    }
}
