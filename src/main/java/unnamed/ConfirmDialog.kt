/*
 * Two composable entry points for a confirmation dialog: a bare button row drawn on the theme's
 * surface, and an invoke operator that maps one parameter naming onto the package's top-level
 * ConfirmDialog composable. The invoke form adds no state or layout of its own; it only renames
 * the title, content, button titles and callbacks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ConfirmDialog {

    @Composable
    fun ConfirmDialogContent(modifier: Modifier = Modifier, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier.background(LocalTheme.current.surface)) {
            // Dismiss comes first and confirm second in this start-aligned, full-width row, each
            // labelled from SecondaryButtonPreviews.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                RenderSurface(onClick = onDismiss, label = SecondaryButtonPreviews.firstButtonLabel)
                RenderSurface(onClick = onConfirm, label = SecondaryButtonPreviews.secondButtonLabel)
            }
        }
    }

    /** The dialog (DialogKt's ConfirmDialog) under the parameter names the plugin API's AlertDialogFragment passes. */
    @Composable
    operator fun invoke(
        modifier: Modifier,
        title: String,
        content: String,
        confirmTitle: String,
        dismissTitle: String,
        onConfirmClick: () -> Unit,
        onDismissClick: () -> Unit,
    ) {
        // The package-qualified name selects the top-level composable rather than this object's
        // own invoke.
        unnamed.ConfirmDialog(
            modifier = modifier,
            title = title,
            text = content,
            positiveButtonText = confirmTitle,
            negativeButtonText = dismissTitle,
            onPositive = onConfirmClick,
            onNegative = onDismissClick,
        )
    }
}
