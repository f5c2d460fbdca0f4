package unnamed

import unnamed.Selection as Selection2

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Builds the layout of a single selection. When [noSelection] is set, no handle anchors are made.
 */
fun createSelection(
    textLayoutResult: TextLayoutInfo,
    rawStartHandleOffset: Int,
    rawEndHandleOffset: Int,
    rawPreviousHandleOffset: Int,
    range: Long,
    noSelection: Boolean,
    isStartHandle: Boolean
): SelectionLayoutResult {
    // With noSelection the result still carries SelectionInfo with the raw handle offsets.
    val selectionHandleInfo = if (noSelection) null else {
        // The range packs the start offset into the upper and the end offset into the lower 32 bits.
        val startOffset = (range shr 32).toInt()
        val left = resolveCursorRect(textLayoutResult, startOffset)
        val startHandle = Selection2.AnchorInfo(left, startOffset, 1L)

        // The mask keeps the lower 32 bits: range 0x0000000500000009 gives start 5 and end 9.
        val endOffset = (range and 0xffffffffL).toInt()
        val right = resolveCursorRect(textLayoutResult, endOffset)
        val endHandle = Selection2.AnchorInfo(right, endOffset, 1L)

        Selection2(
            startHandle = startHandle,
            endHandle = endHandle,
            handlesCrossed = PackedTextRange.isReversed(range)
        )
    }
    return SelectionLayoutResult(
        isStartHandle,
        1,
        1,
        selectionHandleInfo,
        SelectionInfo(1L, 1, rawStartHandleOffset, rawEndHandleOffset, rawPreviousHandleOffset, textLayoutResult)
    )
}

// An offset that shares its line with a neighbouring offset takes the direction of its bidi run,
// any other offset the direction of its paragraph.
fun resolveCursorRect(textLayoutResult: TextLayoutInfo, cursorIndex: Int): ResolvedTextDirection {
    // Empty text has no lines to compare, so it falls back to the paragraph direction.
    if (textLayoutResult.layoutInput.text.text.length != 0) {
        val currentLevel = textLayoutResult.getLineForOffset(cursorIndex)
        // The bounds checks stop index 0 from looking before the text and the last offset from
        // looking past it.
        val isBidiStart = cursorIndex != 0 && currentLevel == textLayoutResult.getLineForOffset(
            cursorIndex - 1
        ) || cursorIndex != textLayoutResult.layoutInput.text.text.length &&
            currentLevel == textLayoutResult.getLineForOffset(cursorIndex + 1)
        if (isBidiStart) {
            return textLayoutResult.getBidiRunDirection(cursorIndex)
        }
    }
    return textLayoutResult.getParagraphDirection(cursorIndex)
}

/**
 * A BEFORE or AFTER backward affinity always wins; only ON defers to position.
 */
fun resolveAffinity(position: RelativePosition, backwardAffinity: RelativePosition): RelativePosition {
    return when (backwardAffinity) {
        RelativePosition.BEFORE -> RelativePosition.BEFORE
        RelativePosition.ON -> when (position) {
            RelativePosition.BEFORE -> RelativePosition.BEFORE
            RelativePosition.ON -> RelativePosition.ON
            RelativePosition.AFTER -> RelativePosition.AFTER
        }
        RelativePosition.AFTER -> RelativePosition.AFTER
    }
}
