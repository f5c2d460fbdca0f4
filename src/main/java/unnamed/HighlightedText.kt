package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * [text] with every occurrence of [highlight] drawn in [color] (SearchScreenComposables' reset-filter
 * label); an empty [highlight] leaves the text plain.
 */
fun highlightedText(color: Color, text: String, highlight: String): AnnotatedString = buildAnnotatedString {
    append(text)
    if (highlight.isEmpty()) return@buildAnnotatedString
    var start = text.indexOf(highlight)
    while (start >= 0) {
        addStyle(SpanStyle(color = color), start, start + highlight.length)
        start = text.indexOf(highlight, start + highlight.length)
    }
}
