package unnamed

/**
 * Ignores its argument. Later calls only reread the already initialized field.
 */
internal class NoOpLambda : (DebugMenuButton) -> Unit {

    override fun invoke(p1: DebugMenuButton) {
        // Reading the field makes sure LazyHolder is initialized.
        LazyHolder.lazyValue
    }
}
