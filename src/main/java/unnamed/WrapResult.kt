package unnamed

/** The state of a running animation, as the cancelled scroll animation carries it on (this tree's own AnimationState). */
typealias WrapResult<T, V> = AnimationState<T, V>
