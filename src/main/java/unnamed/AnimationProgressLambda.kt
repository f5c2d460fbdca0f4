/*
 * Turns an Animatable3's converted start, target and current values into progress from start to
 * target, clamped to 0..1 and recomputed on every call.
 */
package unnamed

import kotlin.math.abs

class AnimationProgressLambda(val state: Animatable3<Any?>) : () -> Float {
    override fun invoke(): Float {
        val startFloat = state.converter.start(state.startState.value)
        val endFloat = state.converter.start(state.targetState.value)
        val animationFloat = endFloat - startFloat
        val abs = abs(animationFloat)
        val fraction: Float =
            if (abs.isNaN() || abs <= 1.0E-6f) {
                1.0f
            } else {
                val currentFloat = state.currentValue() - startFloat
                val ff = currentFloat / animationFloat
                if (ff < 1.0E-6f) {
                    0.0f
                } else if (ff > (1.0f - 1.0E-6f)) {
                    1.0f
                } else {
                    ff
                }
            }
        return fraction
    }
}
