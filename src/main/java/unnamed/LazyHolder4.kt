/*
 * Holds a single shared Lazy whose value SharedComponentFactory builds on first access.
 */
package unnamed

object LazyHolder4 {
    val sharedLazy = lazy(SharedComponentFactory())
}
