/*
 * Specialises TimingSpec to Float, describing an animation by its initial value, target value and
 * initial velocity. From these it gives the total duration, the end velocity, and the value and
 * velocity at a play time in nanoseconds.
 */
package unnamed

interface FloatTimingSpec : TimingSpec<Float> {
    fun durationNanos(initialValue: Float, targetValue: Float, initialVelocity: Float): Long

    fun endVelocity(initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun valueAtTime(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float

    fun velocityAtTime(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float): Float
}
