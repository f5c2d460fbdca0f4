/*
 * Decides whether an existing value holder can be reused for a new LazyValueHolder or a fresh one
 * must be built, and returns the holder that results.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

abstract class StateResolver<T>(function: Function0<T>) : LazyState<T>(function) {

    /**
     * Always throws NullPointerException, because the argument expression throws before the
     * primary constructor runs.
     */
    constructor() : this(throw NullPointerException())

    fun resolveState(
        v: LazyValueHolder<T>,
        br: ValueHolder<T>?
    ): ValueHolder<T> {
        val resolvedValueHolder: ValueHolder<T>? = when (br) {
            is DynamicValueHolder<*> -> {
                // A reused dynamic holder gets the new effective value written into its state
                // instead of being replaced.
                if (v.isDynamic) (br as DynamicValueHolder<T>)
                    .apply { state.value = v.effectiveValue() }
                else null
            }

            is StaticValueHolder<*> -> {
                // reused only for a static value that equals the held one
                if ((v.hasExplicitValue || v.value != null) && !v.isDynamic) {
                    (br as StaticValueHolder<T>).takeIf { v.effectiveValue() == it.value }
                } else null
            }

            is ComputedValueHolder<*> -> {
                if (br.compute() == null) br as ValueHolder<T> else null
            }

            else -> null
        }

        // A new dynamic holder wraps v.value, not effectiveValue, in mutable state, with
        // structural equality when v gives no policy; a new static holder takes effectiveValue.
        return resolvedValueHolder ?: if (v.isDynamic) {
            var policy = v.mutationPolicy
            if (policy == null) {
                SnapshotRuntime.initialize()
                policy = StructuralEqualityPolicy.DEFAULT_INSTANCE
            }
            DynamicValueHolder<T>(SnapshotStates.mutableStateWithPolicy(v.value, policy))
        } else {
            StaticValueHolder<T>(v.effectiveValue())
        }
    }

    abstract fun provideValue(value: T): LazyValueHolder<T>
}
