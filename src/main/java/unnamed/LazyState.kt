/*
 * Wraps valueGenerator in a LazyProvider3 and exposes it as an overridable Provider.
 */
package unnamed

import javax.inject.Provider

internal abstract class LazyState<T>(valueGenerator: () -> T) {
    private val lazyValue = LazyProvider3<T>(valueGenerator)

    open val state: Provider<T>
        get() = lazyValue
}
