/*
 * Declares one update step for an animation target, taking optional velocity and duration.
 */
package unnamed

interface ImageUpdater<T, V : MotionVector> {
    fun update(
        target: AnimationTarget<T, V>,
        initialVelocity: Float?,
        durationNanos: Float?,
        fps: AnimationConfig,
        callback: StateSuspendContinuation<T, V>,
    ): Any
}
