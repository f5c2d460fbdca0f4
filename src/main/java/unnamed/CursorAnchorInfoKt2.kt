/*
 * Fills a CursorAnchorInfo builder for an input method from the current text value and its layout.
 * It writes the selection, and optionally the insertion marker and per-character bounds of the
 * composing region. Each carries visibility and RTL flags derived from the body bounds. Editor and
 * line bounds are added only on newer API levels, and then the builder is built.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo

@Deprecated(
    message =
        "Only exists to support the legacy TextInputService APIs. It is not used " +
            "by any Compose code. A copy of this function in foundation is used by the legacy " +
            "BasicTextField."
)
internal fun CursorAnchorInfo.Builder.buildCursorAnchorInfo(
    value: TextFieldValue,
    textLayoutResult: Locale3,
    layoutResult: TextLayout,
    matrix: Matrix,
    bodyBounds: Rect2,
    visibleTextBounds: Rect2,
    includeInsertionMarker: Boolean,
    includeCharacterBounds: Boolean,
    includeEditorBounds: Boolean,
    includeLineBounds: Boolean,
): CursorAnchorInfo {
    // Clears whatever an earlier build left in the builder, so a reused builder starts fresh.
    reset()
    setMatrix(matrix)
    // min and max keep the range ordered for a reversed selection: a selection from 5 back to 2 is
    // sent as 2..5.
    val selectionStart = value.selection.min
    val selectionEnd = value.selection.max
    setSelectionRange(selectionStart, selectionEnd)

    if (
        includeInsertionMarker &&
            selectionStart >= 0
    ) {
        // The selection start is a text-value offset; transformOffset maps it into the layout
        // before the cursor rectangle is looked up.
        val cursorLoc = textLayoutResult.transformOffset(selectionStart)
        val charRect = layoutResult.cursorRect(cursorLoc)
        val insertionMarkerX =
            charRect.left.coerceIn(0f, (layoutResult.size shr 32).toInt().toFloat())
        val topContainsCenter = bodyBounds.containsInclusive(insertionMarkerX, charRect.top)
        val bottomContainsCenter = bodyBounds.containsInclusive(insertionMarkerX, charRect.bottom)
        val insertionMarkerBidi =
            if (
                layoutResult.bidiRunDirection(cursorLoc) ==
                    ResolvedTextDirection.Rtl
            ) {
                CursorAnchorInfo.FLAG_IS_RTL
            } else 0
        // The two flags are not exclusive: if the top is inside the body bounds and the bottom
        // outside, both the visible and invisible flags are set.
        val insertionMarkerFlags =
            (if (topContainsCenter || bottomContainsCenter) {
                CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            } else 0) or
                (if (!topContainsCenter || !bottomContainsCenter) {
                    CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                } else 0) or
                insertionMarkerBidi
        setInsertionMarkerLocation(
            insertionMarkerX,
            charRect.top,
            charRect.bottom,
            charRect.bottom,
            insertionMarkerFlags
        )
    }

    if (includeCharacterBounds) {
        val composition = value.composition
        val compositionStart = composition?.min ?: -1
        val compositionEnd = composition?.max ?: -1
        // Character bounds are sent only for a non-empty composition; a missing composition yields
        // -1 and is skipped.
        if (compositionStart >= 0 && compositionStart < compositionEnd) {
            val compositionExtractedText =
                value.annotatedString.text.subSequence(compositionStart, compositionEnd)
            setComposingText(compositionStart, compositionExtractedText)

            val startLine = textLayoutResult.transformOffset(compositionStart)
            val endLine = textLayoutResult.transformOffset(compositionEnd)
            // Four coordinates (left, top, right, bottom) per character.
            val coordArray = FloatArray((endLine - startLine) * 4)
            // Fills four floats per mapped offset: left, top, right and bottom.
            layoutResult.paragraph.fillBoundingBoxes(
                RangeUtil.range(startLine, endLine),
                coordArray
            )
            for (offset in compositionStart until compositionEnd) {
                val line = textLayoutResult.transformOffset(offset)
                // Each offset's slot is found relative to the mapped start; an offset mapping to
                // startLine + 2 reads indices 8 to 11.
                val arrayIndex = (line - startLine) * 4
                val x1 = coordArray[arrayIndex]
                val y1 = coordArray[arrayIndex + 1]
                val x2 = coordArray[arrayIndex + 2]
                val y2 = coordArray[arrayIndex + 3]

                // Together with containsEnd, this marks the character visible when its rectangle
                // overlaps the body bounds on both axes.
                val containsStart = !(bodyBounds.right <= x1)
                val containsEnd = !(x2 <= bodyBounds.left) &&
                    !(bodyBounds.bottom <= y1) &&
                    !(y2 <= bodyBounds.top)

                // If either corner, the top-left (x1, y1) or the bottom-right (x2, y2), lies
                // outside the body bounds, the character is flagged as partly invisible.
                val charRectContainsPoint = bodyBounds.containsInclusive(x1, y1)
                val containsCompleteCharacter =
                    bodyBounds.containsInclusive(x2, y2)

                val characterBoundsFlags =
                    (if (containsStart && containsEnd) CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION else 0) or
                        (if (!charRectContainsPoint || !containsCompleteCharacter) {
                            CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                        } else {
                            0
                        }) or
                        (if (
                            layoutResult.bidiRunDirection(line) ==
                                ResolvedTextDirection.Rtl
                        ) {
                            CursorAnchorInfo.FLAG_IS_RTL
                        } else {
                            0
                        })
                addCharacterBounds(offset, x1, y1, x2, y2, characterBoundsFlags)
            }
        }
    }

    // Editor and handwriting bounds are only available from API 33, and only when requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (includeEditorBounds) {
            setEditorAndHandwritingBounds(this, visibleTextBounds)
        }
    }

    // Line bounds are only appended from API 34, and only when requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        if (includeLineBounds) {
            appendCharacterBounds(
                this,
                layoutResult,
                bodyBounds
            )
        }
    }

    // Builds a snapshot of everything set above.
    return build()
}

/** Whether the point ([x], [y]) lies within this rect, edges included. */
internal fun Rect2.containsInclusive(x: Float, y: Float): Boolean =
    x <= right && left <= x && y <= bottom && top <= y
