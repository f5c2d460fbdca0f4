package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Cursor and selection movements over [originalText], using the optional [layout] and
 * [layoutMapper] to translate between original and transformed offsets.
 */
public abstract class TextPreparedSelection<T : TextPreparedSelection<T>>(
    val text: AnnotatedText,
    val initialSelectionStart: Long,
    val layout: TextLayoutInfo?,
    val layoutMapper: IntMapping,
    val preparedState: FloatHolder
) {
    val originalText: AnnotatedText = text

    /**
     * The current selection value.
     */
    public var selection: Long = initialSelectionStart

    /**
     * Move the cursor one character to the left.
     */
    public fun moveCursorLeft() {
        // Clearing the cached horizontal position makes the next vertical move take it again from
        // wherever the cursor ends up.
        preparedState.value = null
        if (originalText.text.isNotEmpty()) {
            // In a right-to-left paragraph, moving left means moving to the next character.
            if (isLtr()) moveToPreviousChar() else moveToNextChar()
        }
    }

    /**
     * Move the cursor one character to the right.
     */
    public fun moveCursorRight() {
        preparedState.value = null
        if (originalText.text.isNotEmpty()) {
            if (isLtr()) moveToNextChar() else moveToPreviousChar()
        }
    }

    /**
     * Move the cursor one word to the left.
     */
    public fun moveCursorLeftByWord() {
        preparedState.value = null
        if (originalText.text.isNotEmpty()) {
            if (isLtr()) moveToPreviousWord() else moveToNextWord()
        }
    }

    /**
     * Move the cursor one word to the right.
     */
    public fun moveCursorRightByWord() {
        preparedState.value = null
        if (originalText.text.isNotEmpty()) {
            if (isLtr()) moveToNextWord() else moveToPreviousWord()
        }
    }

    /**
     * Returns the end of the next word after the cursor, or null without a layout.
     */
    fun getNextWordStart(): Int? {
        val layout = layout ?: return null
        var nStart = getCurrentOffset()

        // Steps forward one offset at a time until a word end past nStart is found, falling back
        // to the text length.
        while (nStart < text.text.length) {
            // the word boundary's end
            val end = (layout.getWordBoundary(nStart.coerceAtMost(originalText.text.length - 1))).end
            // An end at or before nStart means the cursor already sits at that word's end.
            if (end <= nStart) {
                nStart = nStart + 1
            } else {
                return layoutMapper.map(end)
            }
        }

        return text.text.length
    }

    /**
     * Returns the start of the word before the cursor, or null without a layout.
     */
    fun getPreviousWordStart(): Int? {
        val layout = layout ?: return null
        var nStart = getCurrentOffset()

        // Steps backwards until a word start before nStart is found, falling back to 0.
        while (nStart > 0) {
            // the word boundary's start
            val start = (layout.getWordBoundary(nStart.coerceAtMost(originalText.text.length - 1))).start
            if (start < nStart) {
                // not at the beginning of the word already
                return layoutMapper.map(start)
            } else {
                // Already at a word start, so step back one offset to reach the preceding word.
                nStart = nStart - 1
            }
        }

        return 0
    }

    /**
     * Returns the start of the line holding the selection's minimum, or null without a layout.
     */
    fun getNextLineStart(): Int? {
        return layout?.let { layout ->
            val currLine = layout.getLineForOffset(layoutMapper.mapBack(TextRanges.getMin(selection)))
            layoutMapper.map(layout.getLineStart(currLine))
        }
    }

    /**
     * Returns the visible end of the line holding the selection's maximum, or null without a layout.
     */
    fun getPreviousLineStart(): Int? {
        return layout?.let { layout ->
            val currLine = layout.getLineForOffset(layoutMapper.mapBack(TextRanges.getMax(selection)))
            layoutMapper.map(layout.getLineEnd(currLine, true))
        }
    }

    /**
     * Move the cursor to the previous character.
     */
    public fun moveToPreviousChar() {
        preparedState.value = null
        if (originalText.text.isEmpty()) {
            return
        }

        // toInt keeps the low 32 bits, the end of the selection.
        val offset = selection.toInt()
        val previousCharBoundary =
            EmojiTextBoundaries.findPreviousCharacterBoundary(offset, originalText.text)
        // -1 means there is no boundary in that direction, and the selection stays unchanged.
        if (previousCharBoundary != -1) {
            setSelection(previousCharBoundary, previousCharBoundary)
        }
    }

    /**
     * Move the cursor to the next character.
     */
    public fun moveToNextChar() {
        preparedState.value = null
        if (originalText.text.isEmpty()) {
            return
        }

        val offset = selection.toInt()
        val nextCharBoundary =
            EmojiTextBoundaries.findNextCharacterBoundary(offset, originalText.text)
        if (nextCharBoundary != -1) {
            setSelection(nextCharBoundary, nextCharBoundary)
        }
    }

    /**
     * Move the cursor to the previous word.
     */
    public fun moveToPreviousWord() {
        preparedState.value = null
        if (originalText.text.isEmpty()) {
            return
        }
        getPreviousWordStart()?.let { setSelection(it, it) }
    }

    /**
     * Move the cursor to previous word boundary.
     */
    public fun moveToPreviousWordBoundary() {
        preparedState.value = null
        if (originalText.text.isEmpty()) return
        var offset = TextUtil.findPreviousBoundary(
            originalText.text,
            TextRanges.getMin(selection)
        )

        // Already on a boundary, so search again from one character back to make the cursor move,
        // except at offset 0.
        if (offset == TextRanges.getMin(selection)) {
            if (offset != 0) {
                offset = TextUtil.findPreviousBoundary(originalText.text, offset - 1)
            }
        }
        setSelection(offset, offset)
    }


    /**
     * Move the cursor to the next word.
     */
    public fun moveToNextWord() {
        preparedState.value = null
        if (originalText.text.isEmpty()) {
            return
        }
        getNextWordStart()?.let { setSelection(it, it) }
    }

    /**
     * Move the cursor to the next word boundary.
     */
    public fun moveToNextWordBoundary() {
        preparedState.value = null
        if (originalText.text.isEmpty()) {
            return
        }

        var next = TextUtil.findNextBoundary(originalText.text, TextRanges.getMax(selection))

        // Already on a boundary, so search again from one character on, except at the end of the
        // text.
        if (next == TextRanges.getMax(selection)) {
            if (next != originalText.text.length) {
                next = TextUtil.findNextBoundary(originalText.text, next + 1)
            }
        }
        setSelection(next, next)
    }

    /**
     * Move the cursor to the end of the text.
     */
    public fun moveToEnd() {
        preparedState.value = null
        if (originalText.text.isEmpty())
            return
        setSelection(originalText.text.length, originalText.text.length)
    }

    /**
     * Move the cursor to the offset given by [getNextLineStart].
     */
    public fun moveToLineStart() {
        preparedState.value = null
        if (originalText.text.isEmpty())
            return
        getNextLineStart()?.let { setSelection(it, it) }
    }

    /**
     * Move the cursor to the offset given by [getPreviousLineStart].
     */
    public fun moveToLineEnd() {
        preparedState.value = null
        if (originalText.text.isEmpty())
            return
        getPreviousLineStart()?.let { setSelection(it, it) }
    }

    /**
     * Calls [moveToLineEnd] for left-to-right text and [moveToLineStart] otherwise.
     */
    public fun moveToLineEndByDirection() {
        preparedState.value = null
        if (originalText.text.isEmpty())
            return
        if (isLtr()) moveToLineEnd() else moveToLineStart()
    }

    /**
     * Calls [moveToLineStart] for left-to-right text and [moveToLineEnd] otherwise.
     */
    public fun moveToLineStartByDirection() {
        preparedState.value = null
        if (originalText.text.isEmpty())
            return
        if (isLtr()) moveToLineStart() else moveToLineEnd()
    }

    /**
     * Extends the selection from the start of the initial selection to the current end.
     */
    public fun selectAll() {
        if (originalText.text.isEmpty())
            return
        // Keeps the high 32 bits of initialSelectionStart as the start and the current end, so a
        // start of 2 with the cursor now at 9 gives (2, 9).
        selection = packTextRange(
            (initialSelectionStart shr 32).toInt(),
            selection.toInt()
        )
    }

    /**
     * Passing the same offset twice collapses the selection to a cursor.
     */
    public fun setSelection(start: Int, end: Int) {
        selection = packTextRange(start, end)
    }

    /**
     * Without a layout the text counts as left-to-right.
     */
    public fun isLtr(): Boolean =
        layout?.getParagraphDirection(getCurrentOffset()) != ResolvedTextDirection.Rtl

    /**
     * @return transformed offset of the end of the selection
     */
    fun getCurrentOffset(): Int = layoutMapper.mapBack(selection.toInt())

    /**
     * Returns the offset reached by moving [i] lines from the cursor, keeping the
     * cached horizontal position in [preparedState].
     */
    fun getLineStartOffsetBy(q: TextLayoutInfo, i: Int): Int {

        val currentOffset = getCurrentOffset()
        // The x position is cached only on the first vertical move, so repeated moves keep the
        // same column across shorter lines.
        if (preparedState.value == null) {
            preparedState.value = q.getCursorRect(currentOffset).left
        }
        val targetLine = q.getLineForOffset(currentOffset) + i

        // Moving above the first line lands at 0, and moving below the last line lands at the text
        // end.
        if (targetLine < 0) {
            return 0
        }

        if (targetLine >= q.multiParagraph.lineCount) {
            return originalText.text.length
        }

        // One pixel above the line bottom keeps the hit test inside targetLine rather than the
        // next line.
        val lineBottom = q.multiParagraph.getLineBottom(targetLine) - 1

        val prepared = preparedState.value!!
        val isLtr = isLtr()

        // When the cached x lies past the line's far edge in reading direction, land at the
        // visible line end.
        return if ((isLtr && prepared >= q.getLineRight(targetLine)) ||
            (!isLtr && prepared <= q.getLineLeft(targetLine))
        ) {
            q.getLineEnd(targetLine, true)
        } else {
            val offset = q.multiParagraph.getOffsetForPosition(
                Offset(
                    prepared,
                    lineBottom
                )
            )

            layoutMapper.map(offset)
        }
    }
}
