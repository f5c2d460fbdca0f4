package unnamed

/** [ContextualMutableState] under the name the flow collectors build it with. */
typealias ContextualMutableStateImpl<T> = ContextualMutableState<T>
