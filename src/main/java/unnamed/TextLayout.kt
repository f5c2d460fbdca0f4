/*
 * Selection context over an edit state and its layout. buildSegments runs the action only when the
 * selection is collapsed. Otherwise it returns commands that delete the selected text and put the
 * cursor at the old start. toOffset shifts the cursor's top in layout space, then maps the hit
 * position back into edit offsets.
 */
package unnamed

internal class TextLayout(
    val paragraph: EditState,
    offsetMapping: IntMapping,
    private val layoutParams: LayoutOffsetMapper?,
    layoutMapper: FloatHolder
) : TextPreparedSelection<TextLayout>(
    text = paragraph.text,
    selection = paragraph.selection,
    textLayoutResult = layoutParams?.layoutResult,
    offsetMapping = offsetMapping,
    layoutMapper = layoutMapper
) {

    fun buildSegments(action: (TextLayout) -> EditCommand?): List<EditCommand>? {
        return if (TextRange.isCollapsed(selection)) {
            // If the action returns null, the result is null rather than an empty list.
            action(this)?.let(::listOf)
        } else {
            listOf(
                CommitTextCommand("", 0),
                SetSelectionCommand(
                    TextRange.getStart(selection),
                    TextRange.getStart(selection)
                )
            )
        }
    }

    /**
     * Offset reached from the cursor when moving down by [i] times the height of the visible area.
     */
    fun toOffset(mapper: LayoutOffsetMapper, i: Int): Int {
        val totalOperation = mapper.startCoordinates?.let { rect ->
            mapper.endCoordinates?.createTransform(rect, copyFrom = true)
        } ?: Rect2.ZERO

        val cursorOffset = offsetMapping.mapBack(paragraph.selection.end)
        val cursorRect = mapper.layoutResult.getCursorRect(cursorOffset)

        val midlineY = cursorRect.top + totalOperation.size.height * i
        val newCoordinates = MathUtils2.packFloats(
            x = cursorRect.left, y = midlineY
        )
        val newPosition = mapper.layoutResult.paragraphs.offsetForPosition(newCoordinates)
        return offsetMapping.map(newPosition)
    }
}
