/*
 * Sets the flag true whenever laid-out text spans more than one line.
 */
package unnamed

class ToggleStateUpdater(private val state: MutableValue<Boolean>) : (TextLayoutInfo) -> Unit {
    override fun invoke(it: TextLayoutInfo) {
        state.value = it.lineCount > 1
    }
}
