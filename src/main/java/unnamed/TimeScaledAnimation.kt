package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.MutableState

/** Continuously animate this [AnimationState], managing time scale. */
internal class TimeScaledAnimation(
    private val timestampFlow: MutableState<State<Long>?>,
    private val animation: AnimationState
) {

    /**
     * Runs frames forever and only returns if the coroutine is cancelled.
     */
    suspend fun CoroutineScope.animate() {
        var lastTimeScale = 1f

        // Elapsed time comes from timestampFlow when it holds a state, otherwise from the frame
        // clock.
        val timeScaledRunner: (Long) -> Unit = { frameTime: Long ->
            val time = timestampFlow.value?.value ?: frameTime

            val state = animation

            val animatedFloats = state.animatedFloats
            // On the first frame, or when the time scale has changed, restart timing from this
            // frame, mark every animation for a reset and remember the current time scale.
            val scope = this
            if (state.lastFrameTime == Long.MIN_VALUE ||
                lastTimeScale != scope.coroutineContext.getAnimationScale()
            ) {
                // Timing restarts here, so a changed time scale is never applied to time already
                // elapsed.
                state.lastFrameTime = frameTime
                animatedFloats.forEach { it.needsReset = true }
                lastTimeScale = scope.coroutineContext.getAnimationScale()
            }
            if (lastTimeScale == 0f) {
                // Fast forwards all animations if time scale is 0.
                animatedFloats.forEach {
                    // With scale zero, values jump to their targets and wait for a reset once time
                    // runs again.
                    it.valueState.value = it.animation.typedTargetValue
                    it.needsReset = true
                }
                return@timeScaledRunner
            }

            val playTime: Long = lastTimeScale.let { timeScale ->
                ((time - state.lastFrameTime) / timeScale).toLong()
            }

            var allFinished = true
            animatedFloats.forEach { anim ->
                if (!anim.isFinished) {
                    anim.owner.needsRefresh.value = false
                    // A reset animation starts counting its play time from this frame.
                    if (anim.needsReset) {
                        anim.needsReset = false
                        anim.playTimeOffset = playTime
                    }
                    // Play time is measured from this animation's own reset point.
                    val offsetTime = playTime - anim.playTimeOffset
                    anim.valueState.value = anim.animation.valueAt(offsetTime)
                    anim.isFinished = anim.animation.isFinishedAt(offsetTime)
                }
                if (!anim.isFinished) {
                    // If any of them weren't finished, we should know.
                    allFinished = false
                }
            }
            state.finished.value = allFinished
        }

        // One frame runs before the loop so lastTimeScale holds the real scale before the zero
        // check.
        withInfiniteAnimationFrameNanos(timeScaledRunner)

        while (true) {
            // At scale zero, wait for a positive scale instead of snapping values on every frame.
            if (lastTimeScale == 0f) {
                snapshotFlow {
                    coroutineContext.getAnimationScale()
                }.first {
                    it > 0f
                }
            }

            withInfiniteAnimationFrameNanos(timeScaledRunner)
        }
    }
}
