/*
 * Holds a lazy value that LazyInitializer computes once, on first access.
 */
package unnamed

class LazyHolder6 {
    val lazyInstance = lazy(LazyInitializer())
}
