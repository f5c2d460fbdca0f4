/*
 * Makes the given registry the LocalSelectionRegistry value for a focusable field around the
 * content, so any code inside that reads the local gets this registry.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

@Composable
fun ContentLambda25(source: SelectionRegistry, modifier: Modifier, state: SelectionState, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalSelectionRegistry provides source) {
        FocusableFieldLambda(modifier = modifier, selectionOption = state, content = content)
    }
}
