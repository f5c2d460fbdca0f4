package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * A secondary button showing [label] (ConfirmDialog's dismiss and confirm buttons, whose labels
 * are SecondaryButtonPreviews' blocks).
 */
@Composable
fun RenderSurface(onClick: () -> Unit, label: ComposableBlock) {
    SecondaryButton(onClick = onClick) {
        label(currentComposer, 0)
    }
}
