package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A secondary button showing [label] (ConfirmDialog's dismiss and confirm buttons, whose labels
 * are SecondaryButtonPreviews' blocks: composables of the button's row, so they get its scope).
 */
@Composable
fun RenderSurface(onClick: () -> Unit, label: ComposableBlock) {
    SecondaryButton(onClick = onClick) {
        (label.content as ComposableLambda).invoke(this, currentComposer, 0)
    }
}
