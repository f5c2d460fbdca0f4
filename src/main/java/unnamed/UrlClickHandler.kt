package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
// The tap handler's layout is the text's TextLayoutResult (ScopedRequestCoroutine's TextLayoutInfo),
// not the tree's editing TextLayout class.
import androidx.compose.ui.text.TextLayoutResult as TextLayout

/** The layout's paragraphs, which map a tap position to a character offset. */
private val TextLayoutResult.paragraph: MultiParagraph get() = multiParagraph

/** The character offset at the packed tap position. */
private fun MultiParagraph.offsetForPosition(packedPosition: Long): Int =
    getOffsetForPosition(Offset(packedPosition))

/** The string annotations (tag and item) that cover start until end. */
private fun AnnotatedText.annotations(start: Int, end: Int) = getStringAnnotations(start, end)

internal class UrlClickHandler(
    val layoutState: MutableState<TextLayout?>,
    val text: AnnotatedText,
    val onUrlClick: (url: String, source: StringCallback) -> Unit,
    val source: StringCallback,
) : (Offset) -> Unit {
    /**
     * Taps before layout exist are ignored; only the first annotation at the tap is checked, and
     * only a url tag fires.
     */
    override fun invoke(offset: Offset) {
        val layout = layoutState.value ?: return
        val position = layout.paragraph.offsetForPosition(offset.packedValue)
        val url = text.annotations(position, position).firstOrNull()
        if (url != null && url.tag == "url") onUrlClick(url.item, source)
    }
}
