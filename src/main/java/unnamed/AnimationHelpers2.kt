package unnamed

import androidx.compose.ui.graphics.Path

object AnimationHelpers2 {

    @JvmStatic
    fun snapTo(initialValue: az2, targetValue: az2) {
        initialValue.j(
            targetValue,
            0L
        )
    }

    @JvmStatic
    fun rotateCounterClockwise(topStart: az2, bounds: vt3) {
        topStart.k(
            bounds,
            Path.Direction.CounterClockwise
        )
    }
}
