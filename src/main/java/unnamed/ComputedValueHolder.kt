/*
 * A ValueHolder whose value comes from invoking the wrapped lambda, cast to T without a check.
 */
package unnamed

data class ComputedValueHolder<T>(
    private val compute: LeanbackCheckLambda
) : ValueHolder<T> {
    @Suppress("UNCHECKED_CAST")
    fun computeFunction(): (Resolver) -> T {
        // The cast is unchecked, so a wrong type only fails where the result is used.
        return compute as (Resolver) -> T
    }

    @Suppress("UNCHECKED_CAST")
    override fun map(locals: CompositionLocals2): T {
        return compute.invoke(locals) as T
    }
}
