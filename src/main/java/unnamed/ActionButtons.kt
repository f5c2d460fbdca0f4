/*
 * Three composables share one pattern: each remembers a ContextMenuStateHolder built with 0 and a
 * dismiss action bound to that same holder. Each then passes both, a builder over the holder and
 * the caller's content to ContentWithBackground. They differ in the dismiss action and builder
 * types and in showComposeBar. ActionList takes showComposeBar from dismissListener.isEnabled(),
 * ActionToggle takes it from enabled, and ActionRow does not pass it.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ActionRow(
    selectionState: SelectionState,
    content: ComposableLambda,
) {
    val menuState = remember { ContextMenuStateHolder(0) }
    // The holder and action survive recomposition, but the builder passed below is created again
    // on every composition, still over the same remembered holder.
    val onDismiss = remember { ActionWrapper(menuState) }
    ContentWithBackground(
        menuState,
        onDismiss,
        OptionsBuilder(menuState, selectionState),
        content = content,
    )
}

@Composable
fun ActionList(
    dismissListener: DismissListener,
    content: ComposableLambda,
) {
    val menuState = remember { ContextMenuStateHolder(0) }
    val onDismiss = remember { MenuCloseAction(menuState) }
    ContentWithBackground(
        menuState,
        onDismiss,
        ToolbarButtonsBuilder(menuState, dismissListener),
        showComposeBar = dismissListener.isEnabled(),
        content = content,
    )
}

@Composable
fun ActionToggle(
    runner: ContinuationRunner,
    enabled: Boolean,
    content: ComposableLambda,
) {
    val menuState = remember { ContextMenuStateHolder(0) }
    val onDismiss = remember { DisposeAction(menuState) }
    ContentWithBackground(
        menuState,
        onDismiss,
        RequirementsLambda(menuState, runner),
        showComposeBar = enabled,
        content = content,
    )
}
