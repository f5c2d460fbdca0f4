/*
 * Draws a short text label as a pill-shaped chip in the given colours.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A short label shown as a rounded chip: [text] in [textColor] on [backgroundColor]. */
@Composable
fun ChipText(
    modifier: Modifier = Modifier,
    textColor: Color,
    backgroundColor: Color,
    text: String,
    style: TextStyle,
) {
    // The background is drawn before the padding, so the coloured shape covers the padding as
    // well; RoundedCornerShape(50) means 50 percent, which gives fully round ends at any text
    // height.
    Text(
        text = text,
        modifier = modifier.background(backgroundColor, RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 4.dp),
        color = textColor,
        style = style,
    )
}
