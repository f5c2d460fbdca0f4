package unnamed

// Maps the wrapped source and pairs the result with the timeout
class TimeoutWrapper<T>(val source: TypedProvider, val timeout: Long) :
    Mapper2<T> {
    /**
     * Each call vectorizes source with the given converter and wraps the result in a new
     * DelayedVectorizedAnimationSpec together with timeout.
     */
    override fun <V : FloatVectorBuffer> map(converter: TwoWayConverter<T, V>): CurveSolver<V> {
        val vectorized = source.map(converter)
        return DelayedVectorizedAnimationSpec<V>(vectorized, timeout)
    }

    /**
     * Two wrappers are equal only when both timeout and source match; the type argument is not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TimeoutWrapper<*>) {
            return false
        }

        return (other.timeout == timeout) && (other.source == source)
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // Combines both fields that equals compares, so equal wrappers always hash alike.
        result = 31 * result + timeout.hashCode()

        return result
    }
}
