package unnamed

/**
 * Adds the prefetch state and item provider to the lazy layout scope.
 */
interface LazyLayoutHost : LazyLayoutScope {
    val prefetchState: PrefetchState
    val itemProvider: androidx.compose.foundation.lazy.layout.b
}
