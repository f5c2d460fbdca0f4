package unnamed

/** A state that can be cleared. */
interface ResettableState<T> {
    /**
     * Implementations decide what cleared means; this interface fixes no reset value.
     */
    fun clear() {}

    /** The observable holding the current [T] (a StateFlow or a Compose state, as each implementer chooses). */
    val state: Any?
}
