package unnamed

/** kotlinx.coroutines' StateFlow: a flow that holds its current value. */
typealias StateValueHolder<T> = kotlinx.coroutines.flow.StateFlow<T>
