/*
 * Contract for float decay animations: value and velocity at a play time in nanoseconds, total
 * duration, target value and a threshold.
 */
package unnamed

interface DecayFloatSpec {
    fun getValueAtTime(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float

    /**
     * Velocity depends only on the initial velocity and the elapsed time, never on the initial
     * value.
     */
    fun getVelocityAtTime(initialVelocity: Float, playTimeNanos: Long): Float

    fun getDurationNanos(initialVelocity: Float): Long

    fun getTargetValue(initialValue: Float, initialVelocity: Float): Float
    val threshold: Float
}
