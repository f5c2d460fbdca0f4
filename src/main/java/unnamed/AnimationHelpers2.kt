/*
 * Two path helpers that change their first argument: one appends another path at zero offset, the
 * other appends a rounded-rectangle contour wound counter-clockwise.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path

object AnimationHelpers2 {

    @JvmStatic
    fun snapTo(initialValue: Path, targetValue: Path) {
        initialValue.addPath(
            targetValue,
            Offset.Zero
        )
    }

    @JvmStatic
    fun rotateCounterClockwise(topStart: Path, bounds: RoundRect) {
        topStart.addRoundRect(
            bounds,
            Path.Direction.CounterClockwise
        )
    }
}
