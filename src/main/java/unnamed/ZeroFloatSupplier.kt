/*
 * Acts as a float supplier that always returns zero, with ZERO as a shared instance.
 */
package unnamed

class ZeroFloatSupplier : () -> Float {

    override fun invoke(): Float = 0F

    companion object {
        val ZERO = ZeroFloatSupplier()
    }
}
