package unnamed

/**
 * Fires a single `popAt` request against the given [state].
 */
class DrainStackJob(private val state: StackState) {

    /** Pops the current top element of the stack. */
    suspend fun drain() {
        // With zero items there is nothing to pop, so the call does nothing.
        if (state.itemCount() - 1 >= 0) {
            StackState.popAt(state, state.itemCount() - 1)
        }
    }
}
