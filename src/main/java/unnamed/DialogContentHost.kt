/*
 * Shows composable content in a ComposeDialog that is tied to this composition. The dialog is
 * built once per view and density. It is shown when it enters composition and dismissed when it
 * leaves. Each recomposition pushes the latest dismiss callback, selector and layout direction
 * into the existing dialog instead of rebuilding it.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalLayoutDirection
import java.util.UUID

@Composable
internal fun DialogContentHost(
    dismissDialog: () -> Unit,
    dialogSelector: DialogSelector,
    dialogViewModel: DialogViewModel,
    onContentChange: @Composable () -> Unit,
) {
    val dialogWindowProvider = LocalView.current
    val density = LocalDensity.current
    val defaultLayoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The dialog's content lambda is set only once, at creation. Reading it through updated state
    // makes it call the newest onContentChange anyway.
    val currentContent by rememberUpdatedState(newValue = onContentChange)
    // rememberSaveable keeps the same dialog id across recreation, so a rebuilt dialog keeps its
    // identity.
    val dialogId = rememberSaveable {
        UUID.randomUUID()
    }
    val coroutineScope = rememberCoroutineScope()
    // useDarkTheme is not a remember key, so the dialog keeps the value read at creation until the
    // view or density changes.
    val useDarkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
        Configuration.UI_MODE_NIGHT_YES

    // Keyed on the view and density: a change to either builds a new dialog, and the
    // DisposableEffect below then dismisses the old one.
    val dialog = remember(dialogWindowProvider, density) {
        ComposeDialog(
            onDismissRequest = dismissDialog,
            dialogSelector = dialogSelector,
            composeView = dialogWindowProvider,
            layoutDirection = defaultLayoutDirection,
            density = density,
            dialogId = dialogId,
            dialogViewModel = dialogViewModel,
            coroutineScope = coroutineScope,
            useDarkTheme = useDarkTheme
        ).apply {
            val layout = dialogLayout
            // The parent context has to be set before createComposition, so that the content
            // composes as a child of this composition.
            layout.setParentCompositionContext(composition)
            layout.content.value = { currentContent() }
            layout.hasContent = true
            layout.createComposition()
        }
    }

    // Keyed on the dialog instance: show on entry, dismiss on disposal or when a new instance
    // replaces this one.
    DisposableEffect(dialog) {
        dialog.show()
        onDispose {
            dialog.dismiss()
        }
    }
    // Runs after every successful recomposition and updates the existing dialog in place.
    SideEffect {
        dialog.updateParameters(
            onDismissRequest = dismissDialog,
            dialogSelector = dialogSelector,
            layoutDirection = defaultLayoutDirection
        )
    }
}
