package unnamed

internal class FocusRequesterEffect(
    private val shouldClearFocus: Boolean,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester
) {
    suspend fun invoke(scope: CoroutineScopeOwner) {
        // Frees the requester's focus only when shouldClearFocus is true.
        if (shouldClearFocus) focusRequester.freeFocus()
    }
}
