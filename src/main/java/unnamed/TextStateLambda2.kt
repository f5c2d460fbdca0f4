package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows an icon button while text is entered, otherwise a small spacer
fun messageInputTrailingIcon(
    textState: TextFieldState2
): @Composable () -> Unit = {
    if (textState.text.value.length > 0) {
        // Remembered per text state, so recomposition reuses one callback until the state object
        // changes.
        val onClick = remember(textState) { PlaceholderCallback(textState, 1) }
        ClickableIconButton(0f, 0f, onClick)
    } else {
        // Empty text keeps a 6dp placeholder in place of the button.
        val spacerModifier = Modifier.size(6.dp)
        Spacer(modifier = spacerModifier)
    }
}
