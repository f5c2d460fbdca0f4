/*
 * Plays a one-time entrance animation that moves animator to 1 and records completion in state.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import unnamed.MotionEasings.Companion.ENTER_EASING

internal class ToggleAnimationCoroutine(
    val state: MutableState<Boolean>,
    val animator: Animatable<Float, AnimationVector1D>,
) {
    suspend fun start() {
        // Skips when state is already true. State becomes true only after animateTo returns, which
        // is about 750 ms after start (250 ms delay plus 500 ms). If the coroutine is cancelled
        // first, animateTo throws and state stays false.
        if (!state.value) {
            animator.animateTo(
                targetValue = 1f,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 250,
                    easing = ENTER_EASING
                )
            )
            state.value = true
        }
    }
}
