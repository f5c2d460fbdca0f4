package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

/**
 * The span style of a link inside an HTML text: the given colour, underlined, as
 * HtmlStrippedText.renderText's default link style (ContentSectionComposable greys it out).
 */
fun LinkSpanStyle(color: Color): SpanStyle = SpanStyle(color = color, textDecoration = TextDecoration.Underline)
