/*
 * Computes a thin vertical rectangle at the cursor position of labelPosition. The width is
 * AnimationConfig.strokeWidth converted to pixels. With bottom placement the rectangle is mirrored
 * horizontally across fullWidth. The object exposes the same function as a static method that
 * takes the density as its first argument.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

fun Density.placeLabel(
    labelPosition: Int,
    textFieldValue: TransformedText,
    textLayoutResult: TextLayoutResult?,
    isBottomPlacement: Boolean,
    fullWidth: Int,
): Rect {
    // labelPosition is an offset in the original text, so it is mapped into the transformed text
    // before the cursor lookup. Without a layout result the rectangle starts from Rect.Zero.
    val labelRect = textLayoutResult?.run {
        getCursorRect(textFieldValue.offsetMapping.originalToTransformed(labelPosition))
    } ?: Rect.Zero
    val lineHeightDp = AnimationConfig.strokeWidth.dp.roundToPx()
    val horizontalPosition = labelRect.left
    // Top and bottom come from the cursor rectangle. With x = 40, width 2 and fullWidth 300,
    // bottom placement gives 258 to 260; otherwise the result is 40 to 42.
    return labelRect.copy(
        left = if (isBottomPlacement) {
            fullWidth - horizontalPosition - lineHeightDp
        } else {
            horizontalPosition
        },
        right = if (isBottomPlacement) {
            fullWidth - horizontalPosition
        } else {
            horizontalPosition + lineHeightDp
        }
    )
}

/** The function above under the file-class name VerticalScrollLayoutModifier calls it by (the density first). */
object TextFieldLabelPlacement {
    @JvmStatic
    fun placeLabel(
        density: Density,
        labelPosition: Int,
        textFieldValue: TransformedText,
        textLayoutResult: TextLayoutResult?,
        isBottomPlacement: Boolean,
        fullWidth: Int,
    ): Rect = density.placeLabel(labelPosition, textFieldValue, textLayoutResult, isBottomPlacement, fullWidth)
}
