package unnamed

import androidx.compose.runtime.MutableState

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
