/*
 * Single-method functional interface mapping one Double to another, so a lambda can implement it.
 */
package unnamed

fun interface DoubleTransform {
    fun transform(x: Double): Double
}
