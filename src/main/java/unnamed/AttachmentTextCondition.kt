/*
 * Shows a clear button for the input field while it holds text, otherwise a 6 dp spacer in its
 * place.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.ClearInputFieldAction as ClearInputAction

class AttachmentTextCondition(
    private val text: InputFieldState,
) {
    @Composable
    operator fun invoke() {
        if (text.text.value.isNotEmpty()) {
            // Keyed on the field state, so one clear action is reused across recompositions.
            val action = remember(text) { ClearInputAction(text) }
            ClickableIconButton(0f, 0f, action)
            return
        }
        Spacer(Modifier.size(6.dp))
    }
}
