/*
 * Declares getters for an animation's times, progress, alpha, scale and rotation.
 */
package unnamed

interface MotionTiming {
    fun getStartTime(): Long

    fun getEndTime(): Long

    fun getProgress(): Float

    fun getDuration(): Long

    fun getAlpha(): Float

    fun getScale(): Float

    fun getRotation(): Float
}
