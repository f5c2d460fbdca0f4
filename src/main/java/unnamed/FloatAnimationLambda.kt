/*
 * Animates a float from start's progress to target's progress, writing each frame's value back
 * into start so readers of start follow the animation.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D

class FloatAnimationLambda(
    val animatable: AnimatableState<Float, AnimationVector1D>,
    val start: ProgressState,
    val target: ProgressState,
) : suspend (CoroutineScope4) -> Unit {
    override suspend fun invoke(scope: CoroutineScope4) {
        animatable.snapTo(start.progress)
        // Equal values skip the animation.
        if (target.progress != start.progress) {
            animatable.animateTo(target.progress) {
                start.progress = value
            }

            // Once animateTo returns, start is set to the exact target value.
            start.progress = target.progress
        }
    }

}
