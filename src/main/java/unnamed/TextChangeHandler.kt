/*
 * Applies span across the whole current text each time the selection changes.
 */
package unnamed

class TextChangeHandler(
    private val formatter: TextSpanFormatter,
    private val callback: LongHashMap<TextSpan>,
    private val span: TextSpan,
) : (SelectionInfo) -> Unit {
    override fun invoke(info: SelectionInfo) {
        // The sticky range runs from 0 to the text's length, for example 0 to 12 for a
        // 12-character text.
        val stickyStart = 0
        formatter.applySpan(
            callback = callback,
            span = span,
            cursorInfo = info,
            stickyStart = stickyStart,
            stickyEnd = info.text.input.annotatedText.text.length,
        )
    }
}
