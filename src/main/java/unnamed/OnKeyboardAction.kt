package unnamed

import androidx.compose.ui.focus.FocusManager

/** [FocusManager.clearFocus] under the name the keyboard action handler calls on every keyboard action. */
fun FocusManager.onKeyboardAction(force: Boolean) = clearFocus(force)
