/*
 * Computes block once on first read; later reads reuse it and ignore map.
 */
package unnamed

internal class LazyProvider3<T>(block: () -> T) : ValueHolder<T> {
    private val lazyValue = lazy(block)

    override fun readValue(map: CompositionLocals2): T = lazyValue.value
}
