package unnamed

/** A state that can be cleared. */
interface ResettableState<T> {
    /**
     * Implementations decide what cleared means; this interface fixes no reset value.
     */
    fun clear()
    fun getState(): ReadableValue<T>
}
