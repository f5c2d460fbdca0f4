package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * fontSize defaults to the style's size. The shrunk size is remembered without keys, so it is not
 * reset when text or fontSize changes.
 */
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
    // The plain text is drawn as an AnnotatedString without styles, by the one shrink-to-fit body.
    StyledText(modifier, AnnotatedString(text), color, textAlign, style, fontSize, maxLines)
}
