/*
 * A no-argument function that always returns 0f; ZERO is a shared instance.
 */
package unnamed

class ZeroFloatFunction : () -> Float {
    override fun invoke(): Float = 0f

    companion object {
        @JvmField
        val ZERO = ZeroFloatFunction()
    }
}
