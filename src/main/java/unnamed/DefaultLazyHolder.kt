/*
 * Holds one lazily built value, created once on first read.
 */
package unnamed

object DefaultLazyHolder {
    val lazyValue = lazy(LazyValueInitializer(0))
}
