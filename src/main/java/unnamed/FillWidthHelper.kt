/*
 * Emits a spacer node with end insets padding applied over a full-width modifier.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun fillWidthContent(modifier: Modifier) {
    SpacerComposable.SetNodeContent(InsetsModifiers.insetsPaddingEnd(modifier.fillMaxWidth(1.0f)))
}
