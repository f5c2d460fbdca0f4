/*
 * Shows text that shrinks itself whenever a layout reports visual overflow. Each overflowing
 * layout cuts the size to 90%, which changes state, recomposes and lays out again. This repeats
 * until the text fits.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign = TextAlign.Center,
    style: TextStyle,
    fontSize: TextUnit = style.fontSize,
    maxLines: Int = Int.MAX_VALUE,
) {
    // The size is remembered once, so later changes to fontSize after the first composition do not
    // reset it.
    val textSize = remember { mutableStateOf(fontSize) }
    // Shrinks the text while it does not fit
    val onTextLayout = remember<(TextLayoutResult) -> Unit> {
        { result ->
            if (result.hasVisualOverflow && textSize.value.isSpecified) {
                textSize.value = textSize.value * 0.9f
            }
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = textSize.value,
        fontStyle = style.fontStyle,
        fontWeight = style.fontWeight,
        fontFamily = style.fontFamily,
        textAlign = textAlign,
        lineHeight = style.lineHeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
    )
}
