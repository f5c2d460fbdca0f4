package unnamed

/**
 * Holds a synchronized lazy value that LazyHolder2Initializer builds on first access.
 */
class LazyHolder2 {
    val lazyValue = lazy(LazyHolder2Initializer())
}
