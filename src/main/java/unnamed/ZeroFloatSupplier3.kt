/*
 * A single shared supplier whose invoke always returns 0f.
 */
package unnamed

object ZeroFloatSupplier3 : Function0<Float> {
    override fun invoke(): Float = 0f
}
