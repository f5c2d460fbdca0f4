package unnamed

/**
 * A [MutableValue] that is also a [CoroutineScopeOwner].
 */
internal interface TypedDeferredHolder<T> : MutableValue<T>, CoroutineScopeOwner
