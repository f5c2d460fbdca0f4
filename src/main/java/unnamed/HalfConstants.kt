/*
 * Holds one shared constant, one half, as the Float 0.5.
 */
package unnamed

internal object HalfConstants {

	val half: Float = 0.5f
}
