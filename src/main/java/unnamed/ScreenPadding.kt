package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The form screen's column modifier: a tap on the form outside a field clears the focus (and closes
 * the keyboard), as SearchScreenKt2's twin form does with clearFocusOnTap in the same place.
 */
@Composable
fun Modifier.screenPadding(): Modifier {
    val focusManager = LocalFocusManager.current
    return pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
}
