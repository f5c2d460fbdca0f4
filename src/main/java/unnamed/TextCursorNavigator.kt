/*
 * Computes cursor and selection moves over a fixed copy of a text state. The text and the packed
 * selection are taken once at construction, each move writes a new selection into selection, and
 * callers read it back. Packed ranges keep the start in the high 32 bits and the end in the low 32
 * bits, and the low half is the caret that most moves start from. A TextLayout, when present,
 * supplies line, direction and hit-test data; without one, line moves fall back to the text ends.
 * cursorAnchor keeps the horizontal position across vertical moves, and every moveCursor method
 * resets it to NaN.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.style.ResolvedTextDirection

class TextCursorNavigator internal constructor(
    val textSource: SuspendOwner,
    internal val layout: TextLayout?,
    singleLine: Boolean,
    val preferredX: Float,
    val cursorAnchor: CursorAnchor
) {
    // Read once without registering a snapshot read
    internal val textState: TextState = Snapshot.withoutReadObservation { textSource.textState() }
    /**
     * A mutable copy of the initial range; later changes to the source are not seen here.
     */
    var selection: Long = textState.packedRange
    val text: String = textState.text.toString()

    fun getLineEnd(): Int {
        val layout = layout
        return if (layout == null) text.length
        else {
            // Starting from the caret, the line range for each offset, clamped to the last index,
            // is queried until its end lies past the offset; for example, caret 5 on a line
            // spanning 0 to 12 returns 12.
            var lineStart = (selection and 0xffffffffL).toInt()
            while (lineStart < textState.text.length) {
                val lineEnd = (layout.getLineTextRange(lineStart.coerceAtMost(text.lastIndex)) and 0xffffffffL).toInt()
                if (lineEnd > lineStart) return lineEnd
                lineStart++
            }
            // No line end lies past the caret, which also covers empty text, where the loop never
            // runs.
            textState.text.length
        }
    }

    fun getLineStart(): Int {
        val layout = layout
        return if (layout == null) 0
        else {
            val start = (selection and 0xffffffffL).toInt()
            // Scans backward from the caret and returns the first line start that lies before the
            // scanned offset; a caret at 0 skips the loop.
            for (i in start downTo 1) {
                val lineStart = (layout.getLineTextRange(i.coerceAtMost(text.lastIndex)) shr 32).toInt()
                if (lineStart < i) return lineStart
            }
            0
        }
    }

    fun isLtrAtCursor(): Boolean {
        val layout = layout ?: return true
        return layout.getBidiRunDirection((selection and 0xffffffffL).toInt()) == ResolvedTextDirection.Ltr
    }

    internal fun getVerticalOffset(textLayout: TextLayout, lineDelta: Int): Int {
        val offset = (selection and 0xffffffffL).toInt()
        // The anchor is captured only when it is unset, so repeated vertical moves keep the column
        // of the first one.
        if (cursorAnchor.value.isNaN()) {
            cursorAnchor.value = textLayout.getCursorRect(offset).left
        }
        val lineForOffset = textLayout.getLineForOffset(offset) + lineDelta
        // Moving above the first line lands at 0, and moving below the last line lands at the text
        // length.
        if (lineForOffset < 0) return 0
        val layout = textLayout.lines
        if (lineForOffset >= layout.lineCount) return text.length
        // One pixel above the line bottom keeps the hit test inside the target line.
        val lineBottom = layout.getLineBottom(lineForOffset) - 1
        val cursorX = cursorAnchor.value
        // If the anchor lies past the end of the target line in the reading direction, the caret
        // snaps to that line's edge instead of hit-testing.
        return if (
            (isLtrAtCursor() && cursorX >= textLayout.getLineRight(lineForOffset)) ||
            (!isLtrAtCursor() && cursorX <= textLayout.getLineLeft(lineForOffset))
        ) {
            textLayout.getOffsetForLineEdge(lineForOffset, true)
        } else {
            layout.getOffsetForPackedPosition(MathUtils2.packFloats(cursorX, lineBottom.toFloat()))
        }
    }

    fun getOffsetByLines(offset: Int): Int {
        // Works from the original packed range, not the current selection; a missing layout or a
        // NaN preferredX returns it unchanged.
        val current = (textState.packedRange and 0xffffffffL).toInt()
        val layout = layout ?: return current
        val preferredX = preferredX
        if (preferredX.isNaN()) return current
        // The caret rectangle moves vertically by preferredX times offset, and the top-left point
        // is hit-tested only when the top is farther than the bottom from the bottom of the line
        // under the top; for example, top 90, bottom 130 and line bottom 100 compare 10 with 30,
        // so the bottom-left point is used.
        val shifted = layout.getCursorRect(current).shift(0f, preferredX * offset)
        val lines = layout.lines
        val lineY = lines.getLineBottom(lines.getLineForVertical(shifted.top))
        return if (
            Math.abs(shifted.top - lineY) > Math.abs(shifted.bottom - lineY)
        ) {
            lines.getOffsetForPackedPosition(shifted.topLeft)
        } else {
            lines.getOffsetForPackedPosition(MathUtils2.packFloats(shifted.left, shifted.bottom))
        }
    }

    fun moveCursorLeft() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            val selectionEnd = (selection and 0xffffffffL).toInt()
            val mappedOffset = DiffOffsetMapper.mapOffset(text, selectionEnd, true, textSource)
            // Updated only when the mapped offset differs, so a caret that cannot move keeps its
            // existing range.
            if (mappedOffset != selectionEnd) {
                setSelection(mappedOffset)
            }
        }
    }

    fun moveCursorNextWord() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            var nextWordIndex = TextUtil.findNextWordBoundary(text, selection.end)
            // A caret already on a boundary would find itself again, so the search restarts one
            // past it unless the caret is at the text end.
            if (nextWordIndex == selection.end && nextWordIndex != text.length) {
                nextWordIndex = TextUtil.findNextWordBoundary(text, nextWordIndex + 1)
            }
            setSelection(nextWordIndex)
        }
    }

    fun moveCursorRight() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            val selectionEnd = (selection and 0xffffffffL).toInt()
            val mappedOffset = DiffOffsetMapper.mapOffset(text, selectionEnd, false, textSource)
            if (mappedOffset != selectionEnd) {
                setSelection(mappedOffset)
            }
        }
    }

    fun moveCursorPreviousWord() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            var previousWordIndex = TextUtil.findPreviousWordBoundary(text, selection.start)
            // Mirrors the next-word repeat, searching from one before the start unless the start
            // is already at 0.
            if (previousWordIndex == selection.start && previousWordIndex != 0) {
                previousWordIndex = TextUtil.findPreviousWordBoundary(text, previousWordIndex - 1)
            }
            setSelection(previousWordIndex)
        }
    }

    fun moveCursorToLineEnd() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            val layout = layout
            setSelection(
                if (layout != null) {
                    // Collapses to the edge of the line that holds the selection end, or to the
                    // text end without a layout.
                    layout.getOffsetForLineEdge(layout.getLineForOffset(selection.end), true)
                } else {
                    text.length
                }
            )
        }
    }

    fun moveCursorToLineStart() {
        cursorAnchor.value = Float.NaN
        if (text.isNotEmpty()) {
            val layout = layout
            setSelection(
                if (layout != null) {
                    // Collapses to the start of the line that holds the selection start, or to 0
                    // without a layout.
                    layout.getLineStartOffset(layout.getLineForOffset(selection.start))
                } else {
                    0
                }
            )
        }
    }

    fun selectAll() {
        if (text.isNotEmpty()) {
            // Pairs the start of the original range with the current caret as end; empty text
            // leaves the selection unchanged.
            selection = packTextRange(
                (textState.packedRange shr 32).toInt(),
                (selection and 0xffffffffL).toInt()
            )
        }
    }

    fun setSelection(offset: Int) {
        selection = packTextRange(offset, offset)
    }
}
