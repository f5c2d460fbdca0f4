/*
 * Compose State contract for an animation that exposes stiffness, damping ratio and step count. It
 * offers two suspending calls: one animates visibility from a start value, the other animates
 * toward a target within bounds under playback options.
 */
package unnamed

import androidx.compose.runtime.State

internal interface MotionState2 : State {
    val stiffness: Float
    val dampingRatio: Float
    val stepCount: Int

    suspend fun animateVisibility(
        composition: AnimationData,
        start: Float,
        step: Int,
        reversed: Boolean,
    )

    suspend fun animateToTarget(
        composition: AnimationData,
        step: Int,
        iterations: Int,
        applyMirrorEffect: Boolean,
        speed: Float,
        bounds: FloatBounds,
        start: Float,
        interruptible: Boolean,
        playbackOptions: PlaybackOptions,
        immediate: Boolean,
    )

    val start: AnimationData
    val endpoint: FloatBounds
}
