/*
 * Zero-argument function that always returns the Float given at construction.
 */
package unnamed

internal class ConstantFloatLambda(private val value: Float) : () -> Float {
    override fun invoke() = value
}
