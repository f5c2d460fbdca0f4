/*
 * Reads the current provider lambda, calls it, and casts the result to LazyItemProvider.
 */
package unnamed

internal class LazyProviderLambda(
    private val lazyProvider: MutableValue<() -> Any?>,
) : () -> LazyItemProvider {
    
    override fun invoke() = lazyProvider.value.invoke() as LazyItemProvider
}
