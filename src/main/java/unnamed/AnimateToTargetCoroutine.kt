/*
 * Brings an animatable float in line with a target progress state, animating when the target's
 * progress differs from the current one and snapping otherwise.
 */
package unnamed

class AnimateToTargetCoroutine constructor(
    private val animatable: AnimatableState<Float, FloatAnimationVector>,
    private val current: ProgressState,
    private val target: ProgressState,
) {
    suspend fun animate() {
        val progress = current.progress
        val targetProgress = target.progress

        if (progress != targetProgress) {
            val currentProgress = current.progress
            val targetValueProvider = TargetValueProvider(target)
            animatable.runAnimation(targetProgress)
        } else {
            // Equal progress needs no animation, so the value jumps straight there.
            animatable.snapTo(current.progress)
        }
    }
}
