/*
 * Handles an offset event: runs the first callback, then, if the text field state is enabled and
 * focused, runs the second callback until the state counts as handled, clears the handle mode and
 * moves the selection to the adjusted, coerced offset.
 */
package unnamed

class PrepareAndRunAction(
    private val targetState: () -> Unit,
    private val textFieldState: ContinuationRunner,
    private val runMethodInvoker: () -> Unit
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        targetState()
        if (textFieldState.enabled && textFieldState.focused) {
            if (!textFieldState.handled) {
                runMethodInvoker()
                // Handled is set only for non-empty text, so with empty text runMethodInvoker runs
                // again on the next event.
                if (textFieldState.textState.text.content.length > 0) {
                    textFieldState.setFocusHandled(true)
                }
            }
            textFieldState.setHandleMode(HandleMode.None)
            textFieldState.applySelection(
                coerceOffset(textFieldState.selectionState, textFieldState.selectionState.adjustOffset(offset))
            )
        }
    }
}
