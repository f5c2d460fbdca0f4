package unnamed

import androidx.compose.ui.util.lerp

/** The linear interpolations that the text style merge runs between two spans. */
object ColorTransition {
    /** [start] at fraction 0, [stop] at 1. */
    fun lerpFloat(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)
}
