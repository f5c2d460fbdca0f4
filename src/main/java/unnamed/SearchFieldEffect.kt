package unnamed

import androidx.compose.ui.focus.FocusRequester

/**
 * The search field's first-composition effect (SearchField): an enabled field takes the focus, so
 * the keyboard opens on it; a disabled one is left alone.
 */
fun searchFieldEffect(enabled: Boolean, focusRequester: FocusRequester) {
    if (enabled) focusRequester.requestFocus()
}
