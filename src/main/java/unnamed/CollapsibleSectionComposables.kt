package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/** The chat screen's collapsible section (ChatScreenContent calls it). */
object CollapsibleSectionComposables {
    /** Shows [content] while [expanded] holds true, collapsed otherwise. */
    @JvmStatic
    @Composable
    fun CollapsibleSection(modifier: Modifier, expanded: State<Boolean>, content: ComposableContent) {
        AnimatedVisibility(visible = expanded.value, modifier = modifier) {
            content()
        }
    }
}
