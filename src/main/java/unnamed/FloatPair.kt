/*
 * Holds two floats; x and y are constructor-only and never stored.
 */
package unnamed

class FloatPair(
    x: Float,
    y: Float,
    val first: Float,
    val second: Float,
)
