package unnamed

import androidx.compose.ui.geometry.Rect

/**
 * Brings the end of the current selection into view.
 */
internal class CursorScrollCoroutine(
    private val scroller: EventHandler,
    private val source: EditState,
    private val paragraphInfo: TextFieldController,
    private val layoutResult: LayoutOffsetMapper,
    private val offsetMapper: IntMapping,
) {
    suspend fun scrollToCursor() {
        /**
         * Here we compute the bounds of the cursor
         * in the laid out text
         */
        val caretIndex = offsetMapper.mapBack(source.selection.end)
        var layout = layoutResult.layoutResult
        val textLength = layout.layoutInput.text.text.length
        // For text "abc" (length 3), caret 1 uses the box of character 1, and caret 3 uses the box
        // of character 2.
        val cursorRect = when {
            /* caret in front of a character */
            caretIndex < textLength -> layout.getBoundingBox(caretIndex)

            /* caret after the last character */
            caretIndex != 0 -> layout.getBoundingBox(caretIndex - 1)

            /* no text */
            else -> {
                // Empty text has no glyph box. A rect 1 wide and one line tall, measured with the
                // current style, density and font, stands in for the caret.
                val paragraph = paragraphInfo.platformTextInput
                val size = measureDefaultSize(
                    textStyle = paragraph.textStyle,
                    density = paragraph.density,
                    fontFamilyResolver = paragraph.fontFamily
                )
                Rect(
                    left = 0f,
                    top = 0f,
                    right = 1f,
                    bottom = size.height.toFloat()
                )
            }
        }

        scroller.handle(cursorRect)
    }
}
