/*
 * Stores each new text layout in the state, then passes it to the callback.
 */
package unnamed

/**
 * A class that informs state updates
 */
internal class StateUpdateListener(
    private val state: MutableState<TextLayoutInfo?>,
    private val callback: (TextLayoutInfo) -> Unit
) : (TextLayoutInfo) -> Unit {
    override fun invoke(it: TextLayoutInfo) {
        state.value = it
        callback(it)
    }
}
