/*
 * Shows a full-width, 56 dp tall loading primary button with a string-resource label, enabled per
 * the holder and invoking onClick.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SwitchItem(stateHolder: ToggleStateHolder, onClick: ClickHandler2) {
    // Reading enabledState.value during composition makes the button recompose whenever the
    // holder's enabled flag changes.
    LoadingPrimaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        text = resString(2131952363),
        onClick = onClick,
        enabled = stateHolder.enabledState.value,
    )
}

/** The holder's enabled flag, under the name the switch button reads it by. */
private val ToggleStateHolder.enabledState: androidx.compose.runtime.State<Boolean> get() = enabled
