/*
 * Moves a Material3 slider state to a requested value, clamping it to the slider's range and
 * snapping it to the nearest step when steps are set. It returns whether the value changed. A
 * change goes through onValueChange if one is set and is otherwise written to state.value.
 * onValueChangeFinished then follows.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.util.lerp
import kotlin.math.abs
import androidx.compose.material3.SliderState

internal class SliderSnapLambda(val state: SliderState): (Float) -> Boolean{
    override fun invoke(target: Float): Boolean {
        var newTarget = target.coerceIn(state.valueRange.start, state.valueRange.endInclusive)
        // Snap value based on steps
        if (state.steps > 0) {
            // steps counts the ticks between the ends, so candidates run from index 0 to stepCount
            // inclusive. For a range of 0..1 with 3 steps, the candidates are 0, 0.25, 0.5, 0.75
            // and 1, and a target of 0.6 snaps to 0.5.
            val stepCount = state.steps + 1
            var closestValue = newTarget
            var smallestDiff = Float.MAX_VALUE
            var stepIndex = 0
            while (stepIndex <= stepCount) {
                val stepValue = lerp(state.valueRange.start, state.valueRange.endInclusive, stepIndex.toFloat() / stepCount)
                val diff = abs(stepValue - newTarget)
                // Using <= means a tie goes to the later, higher step: 0.625 lies equally between
                // 0.5 and 0.75 and becomes 0.75.
                if (diff <= smallestDiff) {
                    smallestDiff = diff
                    closestValue = stepValue
                }
                stepIndex++
            }
            newTarget = closestValue
        }
        // Update value only when target different than the old one
        val changed: Boolean
        // When the snapped value equals the current one, no callback runs and the result is false.
        if (newTarget != state.value) {
            changed = true
            if(newTarget != state.value) {
                val onValueChange = state.onValueChange
                if (onValueChange != null) {
                    // When a callback is set, state.value is not written here.
                    onValueChange(newTarget)
                } else state.value = newTarget
            }
            val onValueChangeFinished = state.onValueChangeFinished
            // onValueChangeFinished fires right after every change, so each call to this lambda
            // counts as a finished change.
            if (onValueChangeFinished != null) onValueChangeFinished()
        } else {
            changed = false
        }
        return changed
    }
}
