package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Opens the link under a tap on [text]: the "url" annotation at the tapped character. A tap before
 * the first layout, or off a link, does nothing.
 */
fun handleTapGesture(text: AnnotatedString, layoutResult: State<TextLayoutResult?>, uriHandler: UriHandler, offset: Offset) {
    val layout = layoutResult.value ?: return
    val position = layout.getOffsetForPosition(offset)
    text.getStringAnnotations("url", position, position).firstOrNull()?.let { uriHandler.openUri(it.item) }
}
