package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/**
 * [text] with its first occurrence of [part] coloured [color] and bold (NavigationButton's work-area tooltip:
 * "Colours the bold part of the tooltip text with the theme's action colour"). A [part] not found leaves the text plain.
 */
fun colorSubstring(color: Color, text: String, part: String): AnnotatedString = buildAnnotatedString {
    append(text)
    val start = text.indexOf(part)
    if (start >= 0 && part.isNotEmpty()) {
        addStyle(SpanStyle(color = color, fontWeight = FontWeight.Bold), start, start + part.length)
    }
}
