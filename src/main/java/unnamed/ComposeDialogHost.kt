/*
 * Shows Compose content in a separate dialog window tied to the caller's view and composition.
 * dialogContent creates one window per view and density and links its layout to the parent
 * composition. It shows the window while it stays in composition, dismisses it on disposal and
 * pushes fresh parameters after each recomposition. hostContent lays out the dialog's children
 * with a shared measure policy.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/** The dialog host's two composables, called as ComposeDialogHost.dialogContent / .hostContent. */
object ComposeDialogHost {
@Composable
fun dialogContent(
    onDismiss: () -> Unit,
    options: BadgeOptions,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // This lets the window's layout call the newest content lambda without the window being
    // rebuilt.
    val currentContent by rememberUpdatedState(content)
    // The saved id survives recreation, so the window keeps the same dialogId.
    val uuid = rememberSaveable { UuidFactory.instance() }
    // The window is keyed only on view and density, so the onDismiss, options and layoutDirection
    // captured here can go stale; the SideEffect below refreshes them.
    val dialog = remember(view, density) {
        DialogHostWindow(
            onDismissRequest = onDismiss,
            properties = options,
            composeView = view,
            layoutDirection = layoutDirection,
            density = density,
            dialogId = uuid
        ).apply {
            // The dialog's layout composes the latest content under the caller's composition
            layout.setParentCompositionContext(composition)
            layout.content.value = { currentContent() }
            layout.composeOnAttach = true
            layout.initComposition()
        }
    }
    // Keying on the dialog means a rebuilt window is shown and the previous one is dismissed.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
        }
    }
    SideEffect {
        dialog.updateParameters(onDismiss, options, layoutDirection)
    }
}

@Composable
fun hostContent(modifier: Modifier, content: @Composable () -> Unit) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = DialogContentMeasurePolicy.instance
    )
}
}
