/*
 * Wraps a text-change callback so each change sets a shared flag to true before forwarding the
 * text.
 */
package unnamed

class TextChangeHandler2(
    private val state: MutableValue<Boolean>,
    private val onChange: (String) -> Unit
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // The flag is set before onChange runs, so the callback already sees it as true.
        state.value = true
        onChange(it)
    }
}
