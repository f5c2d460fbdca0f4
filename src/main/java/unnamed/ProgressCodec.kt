/*
 * Converts values to and from floats within a minimum and maximum range, and checks whether a
 * value is valid.
 */
package unnamed

public interface ProgressCodec<T : Any> {
	public val minimum: Float
	public val maximum: Float

	public fun isValid(value: T): Boolean
	public fun createFromFloat(value: Float, wasNeededToBeChanged: Boolean): T
	public fun createFromFloatDefault(value: Float): T
	public fun toFloat(value: T): Float
}
