/*
 * Stores each new text and flips expandedState, so every call toggles the expanded flag.
 */
package unnamed

class TextChangeHandler4(
    private val text: MutableValue<String>,
    private val expandedState: MutableValue<Boolean>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        this.text.value = value
        this.expandedState.value = !this.expandedState.value
    }
}
