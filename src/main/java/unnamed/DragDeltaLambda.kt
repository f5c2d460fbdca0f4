/*
 * Advances a one-dimensional animation by one frame for each timestamp it receives. Each call
 * works out a play time, asks state.a for the new value and velocity, and writes them back into
 * state.c and state.e along with the timestamp in state.b_3. The drop in value since the previous
 * frame goes to onDelta.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

class DragDeltaLambda(
    private val state: bn4,
    private val timeStep: Float,
    private val onDelta: (Float) -> Unit
) : Function1<Long, Unit> {
    override fun invoke(o: Long) {
        val longValue = o
        // Long.MIN_VALUE means no frame has been seen yet, so the first call measures zero elapsed
        // time.
        if (state.b_3 == Long.MIN_VALUE) {
            state.b_3 = longValue
        }
        val startVector = AnimationVector1D(state.e)
        val step = timeStep
        val playTime: Long
        if (step == 0.0F)
        {
            val durationStart = AnimationVector1D(state.e)
            val target = bn4.f
            val velocity = state.c
            playTime = state.a.g(durationStart, target, velocity)
        }
        else
        {
            // Elapsed time is divided by the step and rounded. Example: 32,000,000 since the last
            // frame with a step of 16,000,000 gives a play time of 2.
            playTime = ((longValue - state.b_3) / step).roundToLong()
        }
        val target = bn4.f
        val velocity = state.c
        val value = state.a.e(playTime, startVector, target, velocity).a
        val previousVelocity = state.c
        state.c = state.a.c(playTime, startVector, target, previousVelocity)
        state.b_3 = longValue
        // This is the old value minus the new one, so onDelta gets a positive number when the
        // value falls.
        val delta = state.e - value
        state.e = value
        onDelta(delta)
    }
}
