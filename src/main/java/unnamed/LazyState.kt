package unnamed

internal abstract class LazyState<T>(valueGenerator: () -> T) {
    private val lazyValue = LazyProvider3<T>(valueGenerator)

    /**
     * Returns the same holder on every read unless a subclass overrides it.
     */
    open val state: ValueProvider<T>
        get() = lazyValue
}
