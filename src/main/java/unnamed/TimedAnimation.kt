/*
 * Animation sampled by play time in nanoseconds, reporting its value, velocity vector and whether
 * it has finished at that time.
 */
package unnamed

public interface TimedAnimation<T, V : FloatVectorBuffer> {
    public val isInfinite: Boolean

    public val durationNanos: Long

    public val vectorizedSpec: ValueVectorConverter<T, V>

    public val targetValue: T

    public fun getVelocityVectorAt(playTimeNanos: Long): V

    public fun isFinishedAt(playTimeNanos: Long): Boolean

    public fun getValueAt(playTimeNanos: Long): T
}
