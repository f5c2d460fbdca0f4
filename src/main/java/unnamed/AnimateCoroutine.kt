/*
 * Suspends until the animator's animatedFloat1 has animated to 0 over a 150 ms tween that uses the
 * exit easing curve.
 */
package unnamed

import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class AnimateCoroutine(val animator: SuspendAnimator) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animator.animatedFloat1.animateTo(0f, tween(150, easing = EasingCurves.exitEasing))
    }
}
