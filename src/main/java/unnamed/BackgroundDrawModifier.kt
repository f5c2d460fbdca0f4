/*
 * Builds a composable modifier factory that draws a caret line over a text field's content. The
 * caret is drawn only while the window and field are focused, the selection is collapsed and the
 * brush can paint; otherwise the plain empty Modifier is returned. Its alpha comes from a
 * remembered animation state.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.unit.dp

fun backgroundDrawModifier(
    background: Brush,
    animationState: LegacyTextFieldState,
    imageData: TextFieldValue,
    colorScheme: OffsetMapping,
): @Composable Modifier.() -> Modifier = {
    val progressHolder = remember { CursorAnimationState() }
    // A solid brush with an unspecified colour would draw nothing
    val showBackground = !(background is SolidColor && background.value == Color.Unspecified)
    if (LocalWindowInfo.current.isWindowFocused &&
        animationState.hasFocus &&
        imageData.selection.collapsed &&
        showBackground
    ) {
        // Keyed on text and selection, so each edit or caret move restarts the effect, snapping
        // the caret visible before animating again.
        LaunchedEffect(imageData.annotatedString, imageData.selection) {
            progressHolder.snapToVisibleAndAnimate()
        }
        drawWithContent {
            drawContent()
            val cursorAlpha = progressHolder.cursorAlpha
            // Skips the layout lookup while the caret is fully transparent.
            if (cursorAlpha != 0f) {
                // The selection start is in original text coordinates and must be mapped into the
                // transformed text that the layout was built from.
                val cursorOffset = colorScheme.originalToTransformed(imageData.selection.start)
                // Before any layout exists this is null and nothing is drawn.
                val cursorRect = animationState.layoutResult?.value?.getCursorRect(cursorOffset)
                if (cursorRect != null) {
                    drawLine(
                        brush = background,
                        start = cursorRect.topCenter,
                        end = cursorRect.bottomCenter,
                        strokeWidth = 2.dp.toPx(),
                        alpha = cursorAlpha,
                    )
                }
            }
        }
    } else {
        Modifier
    }
}
