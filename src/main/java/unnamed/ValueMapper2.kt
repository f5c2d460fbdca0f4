package unnamed

/**
 * Adds mapping through a TwoWayConverter whose vector type is bounded by AnimationVector2.
 */
interface ValueMapper2<T> : ValueHolder<T> {
    /**
     * Maps this value through the provided [converter].
     */
    fun <V : AnimationVector2> map(
        converter: TwoWayConverter<T, V>
    ): SizedCurveSolver<V>
}
