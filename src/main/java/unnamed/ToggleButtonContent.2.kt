package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * The remembered click handler keeps the state object from the first composition.
 */
fun toggleButtonContent(
    checked: MutableState<Boolean>,
    label: Int
): @Composable () -> Unit = {
    val onClick = remember { { checked.value = !checked.value } }
    SurfaceButton(
        onClick = onClick,
        content = { ToggleButtonLabel(label) }
    )
}
