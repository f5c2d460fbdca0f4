package unnamed

/**
 * Shared do-nothing callback; reuse INSTANCE instead of creating new ones. As a debug menu button
 * callback it ignores its argument.
 */
class NoOpLambda : () -> Unit, (DebugMenuButton) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = NoOpLambda()
    }

    override fun invoke() {
    }

    override fun invoke(p1: DebugMenuButton) {
        // Reading the field makes sure LazyHolder is initialized.
        LazyHolder.lazyValue
    }
}
