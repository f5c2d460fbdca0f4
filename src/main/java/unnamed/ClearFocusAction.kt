package unnamed

/**
 * Calls `b(false)` on the given focus object.
 */
class ClearFocusAction : (androidx.compose.ui.focus.c) -> Unit {
    override fun invoke(focusManager: androidx.compose.ui.focus.c) {
        // The argument is always false, whatever state the object holds.
        focusManager.b(false)
    }
}
