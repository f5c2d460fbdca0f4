package unnamed

/**
 * Clears the focus of the given focus manager, without forcing it.
 */
class ClearFocusAction : (androidx.compose.ui.focus.FocusManager) -> Unit {
    override fun invoke(focusManager: androidx.compose.ui.focus.FocusManager) {
        // The argument is always false, whatever state the object holds.
        focusManager.clearFocus(false)
    }
}
