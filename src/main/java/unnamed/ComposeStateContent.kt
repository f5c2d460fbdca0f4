/*
 * Shows a full-width column whose inner content fades and scales in while the state's text is
 * non-empty, and fades and scales out when the text becomes empty.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.currentComposer

@Composable
fun ComposeStateContent(
    state: TextFieldState2,
    effectFocusRequester: BringIntoViewRequester
) {
    Column(Modifier.fillMaxWidth()) {
        AnimatedVisibility(
            visible = state.text.value.isNotEmpty(),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut()
        ) {
            // The content is built from the same state and bring-into-view requester and runs
            // inside the animated visibility scope, so it stays composed while the exit animation
            // plays.
            AnimatedVisibilityContent(state, effectFocusRequester).invoke(this, currentComposer, 0)
        }
    }
}
