package unnamed

/**
 * Shared do-nothing callback; reuse INSTANCE instead of creating new ones.
 */
class NoOpLambda : () -> Unit {
    companion object {
        @JvmField
        val INSTANCE = NoOpLambda()
    }

    override fun invoke() {
    }
}
