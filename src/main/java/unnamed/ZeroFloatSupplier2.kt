package unnamed

/**
 * Shared supplier that always returns 0f.
 */
object ZeroFloatSupplier2 : () -> Float {
    override fun invoke(): Float = 0f

    /** The shared instance, as the callers name it. */
    @JvmStatic val instance: ZeroFloatSupplier2 get() = this
}
