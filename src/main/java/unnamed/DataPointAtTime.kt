/*
 * Holds one float sample together with a long time value, both mutable.
 */
package unnamed

data class DataPointAtTime(
    var time: Long = 0L,
    var dataPoint: Float = 0f
)
