/*
 * Draws a Column that responds to sheet gestures from a BottomSheetState, fills it with the theme
 * background and adds an overlay when disabled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material.BottomSheetState

/**
 * Content gets a ColumnScope receiver, so callers can use Column-only modifiers.
 */
class ModifiedContainer(
    private val modifier: Modifier,
    private val state: BottomSheetState,
    private val enabled: Boolean,
    private val content: @Composable ColumnScope.() -> Unit
) {
    @Composable
    operator fun invoke() {
        // The modifier order matters: gestures are caught on the outer node, then the background
        // is drawn, and the disabled overlay comes last, above both.
        Column(
            modifier = modifier
                .pointerInput(Unit) { handleSheetGestures(state) }
                .background(MaterialTheme.colorScheme.background, RectangleShape)
                .applyIf(!enabled, DisabledContentOverlay)
        ) {
            content()
        }
    }
}

/** Call form used by SduiLayout: builds the container and draws it at once. */
@Composable
fun ModifiedContainer(modifier: Modifier, sheetState: BottomSheetState, enabled: Boolean, content: @Composable () -> Unit) =
    ModifiedContainer(modifier = modifier, state = sheetState, enabled = enabled, content = { content() })()
