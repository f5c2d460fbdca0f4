/*
 * Sets the input text on every call, while the draft text takes a value only while it is still
 * null.
 */
package unnamed

class TextChangeHandler6(private val presenter: DraftTextState) : Function1<String, Unit> {
    override fun invoke(new: String) {
        if (new == null) return
        with(presenter) {
            inputText.value = new
            if (currentDraftText.value == null) currentDraftText.value = new
        }
    }
}
