/*
 * Keeps a popup's state, dismiss callback, modifier and content, and when invoked inside
 * composition passes all four to renderThemedMenuPopup.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ComposableContentWrapper(
    private val state: GalleryState,
    private val onDismissRequest: () -> Unit,
    private val modifier: Modifier,
    private val content: (Modifier) -> Unit,
) {
    @Composable
    operator fun invoke() =
        renderThemedMenuPopup(state, onDismissRequest, modifier, content)
}
