package unnamed

object LazyStateHolder {
    /**
     * A value made by [initializer] on its first read (kotlin's synchronized lazy), as DefaultLazyHolder keeps its own.
     */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
