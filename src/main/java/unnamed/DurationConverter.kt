/*
 * Contract for scaling a Long value, alone or by an Int factor.
 */
package unnamed

interface DurationConverter {
    fun scale(value: Long): Long

    fun scaleBy(factor: Int, value: Long): Long
}
