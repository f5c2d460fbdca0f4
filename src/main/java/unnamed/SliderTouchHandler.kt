/*
 * Turns the finger lift that ends a drag across a rating bar into a zero-based step. While
 * dragActive is set, ACTION_UP stores the step in stepState, reports it through onStepChanged and
 * clears dragActive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.MotionEvent
import kotlin.math.ceil
import kotlin.ranges.coerceIn
import androidx.compose.ui.unit.LayoutDirection

class SliderTouchHandler(
    val sliderConfig: RatingBarConfig,
    val layoutDirection: LayoutDirection,
    val onStepChanged: (Int) -> Unit,
    val dragActive: MutableValue<Boolean>,
    val trackWidth: MutableValue<DimensionValue>,
    val stepState: MutableValue<Int>
) : (MotionEvent) -> Boolean {
    override fun invoke(motionEvent: MotionEvent): Boolean {
        if (dragActive.value) {
            // Action 1 is MotionEvent.ACTION_UP.
            if (motionEvent.action == 1) {
                val x = motionEvent.x
                val trackWidth = this.trackWidth.value.packedValue.toFloat()
                // For example, with 5 stars and a 200-wide track, x 130 gives 3.25, while x 0 or
                // less gives 0.
                val coercedValue =
                    (if (x == 0.0f) 0.0f else (x / trackWidth) * sliderConfig.numStars).coerceIn(0.0f, sliderConfig.numStars.toFloat())
                val adjustedValue = if (layoutDirection == LayoutDirection.Rtl) sliderConfig.numStars.toFloat() - coercedValue else coercedValue
                // Continuing that example, LTR gives ceil(3.25) - 1 = 2 and RTL gives ceil(1.75) -
                // 1 = 1. x at 0 yields -1.
                stepState.value = ceil(adjustedValue.toDouble()).toFloat().toInt() - 1
                onStepChanged(stepState.value)
                dragActive.value = false
            }
            return true
        }
        // Every event is reported as consumed, whether or not a drag is active.
        return true
    }
}
