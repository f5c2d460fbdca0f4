/*
 * Answers selection queries for one text layout, identified by selectableId. Each query reads the
 * current TextLayoutInfo from layoutProvider and falls back to a neutral result when there is
 * none, such as 0, empty text, -1f, a zero rect, null or the unspecified offset. findLastLine
 * caches, per layout instance, the end offset of the last visible line, which bounds handle
 * offsets and word ranges. appendSelectionInfo moves the resolver's positions into this layout,
 * works out affinities and offsets, and appends a SelectionInfo to the resolver.
 */
package unnamed

import unnamed.Selection as Selection2

import kotlin.math.max
import kotlin.math.min

class TextSelectionLayout(
    private val selectableId: Long,
    private val coordinatesProvider: SubmitContinuation,
    private val layoutProvider: BatchContinuation
) : TextLayout2 {
    /**
     * Layout the cached value belongs to; findLastLine compares it by identity.
     */
    private var cachedLayout: TextLayoutInfo? = null
    /**
     * Holds getLineEnd's offset for the last visible line of cachedLayout; it is -1 before the
     * first computation.
     */
    private var cachedLineIndex: Int = -1

    override fun getLineCount(): Int {
        // Returns findLastLine's visible end offset for the current layout.
        val layout = layoutProvider() ?: return 0
        return findLastLine(layout)
    }

    override fun getTextInput(): AnnotatedText {
        val layout = layoutProvider() ?: return AnnotatedText("")
        return layout.layoutInput.text
    }

    override fun getLineMidY(line: Int): Float {
        val layout = layoutProvider() ?: return -1f
        // The argument is mapped to a line as a text offset; a line index past the last line gives
        // -1f.
        val lineIndex = layout.getLineIndexForOffset(line)
        val lineLayout = layout.lineLayout
        if (lineIndex >= lineLayout.lineCount) return -1f
        with(lineLayout) {
            val top = getLineTop(lineIndex)
            val bottom = getLineBottom(lineIndex)
            // For example, a top of 10 and a bottom of 30 give 20.
            val middle = top + ((bottom - top) / 2)
            return middle
        }
    }

    override fun getCursorRect(offset: Int): Rect2 {
        val layout = layoutProvider() ?: return Rect2.ZERO
        val textLength = layout.layoutInput.text.text.length
        // Empty text returns here because coerceIn(0, -1) would throw.
        if (textLength < 1) return Rect2.ZERO
        // With 5 characters, an offset of 9 becomes 4 and -2 becomes 0.
        val index = offset.coerceIn(0, textLength - 1)
        return layout.getCursorRect(index)
    }

    override fun getPositionForOffset(
        selection: Selection2,
        isStartHandle: Boolean
    ): Long {
        // Anchor of the handle asked for; one anchored in another selectable yields the
        // unspecified offset below.
        val anchorInfo = if (isStartHandle) selection.start else selection.end
        // 9205357640488583168L is the packed unspecified offset.
        if (isStartHandle && selection.start.selectableId != selectableId ||
            !isStartHandle && selection.end.selectableId != selectableId
        ) {
            return 9205357640488583168L
        }
        if (getLayoutCoordinates() == null) return 9205357640488583168L
        val layout = layoutProvider() ?: return 9205357640488583168L
        // Clamped to the visible end offset, so a handle past an ellipsis stays at the end of the
        // last visible line.
        val offset = anchorInfo.offset.coerceIn(0, findLastLine(layout))
        return getCursorOffset(layout, offset, isStartHandle, selection.handlesCrossed)
    }

    override fun getSelectableId(): Long {
        return selectableId
    }

    override fun getLineLeft(line: Int): Float {
        val layout = layoutProvider() ?: return -1f
        val lineIndex = layout.getLineIndexForOffset(line)
        if (lineIndex >= layout.lineLayout.lineCount) return -1f
        return layout.getLineLeft(lineIndex)
    }

    override fun appendSelectionInfo(resolver: ItemIndexResolver) {
        // Nothing is added without isSrgb coordinates or a layout.
        val layoutCoordinates = getLayoutCoordinates() ?: return
        val layout = layoutProvider() ?: return
        with(resolver) {
            val containerCoordinates = direction.connect(layoutCoordinates, 0L)

            // Map the positions into the coordinates of this layout.
            val localPosition = Offset2.minus(start, containerCoordinates)
            val localPreviousPosition =
                if (end.isUnspecified) 9205357640488583168L else Offset2.minus(end, containerCoordinates)

            // Where the position lies relative to the bounds of the layout on each axis.
            val width = (layout.packedSize shr 32).toInt().toFloat()
            val height = (layout.packedSize and 0xffffffffL).toInt().toFloat()
            // With a width of 200, an x of -5 is BEFORE, 250 is AFTER and 120 is ON; y is judged
            // against the height in the same way.
            val xAffinity = when {
                Offset2.getX(localPosition) < 0f -> Affinity.BEFORE
                Offset2.getX(localPosition) > width -> Affinity.AFTER
                else -> Affinity.ON
            }
            val yAffinity = when {
                Offset2.getY(localPosition) < 0f -> Affinity.BEFORE
                Offset2.getY(localPosition) > height -> Affinity.AFTER
                else -> Affinity.ON
            }

            val otherAffinity: Affinity
            val firstAffinity: Affinity
            val firstSide: Affinity
            val lastAffinity: Affinity
            val lastSide: Affinity

            // reversed picks which anchor getDateRelation reads. It also decides which pairs reach
            // resolveIndex: when reversed, previousIndex gets the x and y affinities and
            // startIndex gets the resolved one twice; otherwise the roles swap.
            if (reversed) {
                otherAffinity = getDateRelation(xAffinity, yAffinity, resolver, selectableId, arrangement?.end)
                firstAffinity = otherAffinity
                lastAffinity = otherAffinity
                firstSide = xAffinity
                lastSide = yAffinity
            } else {
                otherAffinity = getDateRelation(xAffinity, yAffinity, resolver, selectableId, arrangement?.start)
                firstSide = otherAffinity
                lastSide = otherAffinity
                firstAffinity = xAffinity
                lastAffinity = yAffinity
            }

            // Skip this layout when the position lies off it on the side resolved for the other handle.
            val after = combineAffinity(xAffinity, yAffinity)
            // A combined ON never skips, even when otherAffinity is also ON.
            if (after != Affinity.ON && after == otherAffinity) return

            val textLength = layout.layoutInput.text.text.length
            val selectionStart: Int
            val selectionEnd: Int
            // The moving end comes from the position, and the other end from the stored anchor. A
            // compare below zero pins it to 0, zero keeps the anchor's offset, and above zero pins
            // it to textLength; for example, 12 characters give 12. Without an anchor both ends
            // are equal.
            if (reversed) {
                selectionStart = offsetForPosition(localPosition, layout)
                val endSelectable = arrangement?.end
                selectionEnd = if (endSelectable != null) {
                    val compare = sizing.compare(endSelectable.selectableId, selectableId)
                    when {
                        compare < 0 -> 0
                        compare == 0 -> endSelectable.offset
                        else -> textLength
                    }
                } else selectionStart
            } else {
                selectionEnd = offsetForPosition(localPosition, layout)
                val startSelectable = arrangement?.start
                selectionStart = if (startSelectable != null) {
                    val compare = sizing.compare(startSelectable.selectableId, selectableId)
                    when {
                        compare < 0 -> 0
                        compare == 0 -> startSelectable.offset
                        else -> textLength
                    }
                } else selectionEnd
            }
            // -1 when there is no previous handle position.
            val rawPreviousOffset =
                if (localPreviousPosition.isUnspecified) -1 else offsetForPosition(localPreviousPosition, layout)
            endIndex += 2
            val info = SelectionInfo(
                layout = layout,
                selectableId = selectableId,
                index = endIndex,
                start = selectionStart,
                end = selectionEnd,
                rawPreviousHandleOffset = rawPreviousOffset
            )
            previousIndex = resolveIndex(previousIndex, firstSide, lastSide)
            startIndex = resolveIndex(startIndex, firstAffinity, lastAffinity)

            // The id is inserted at placeables.size before the add, so it names the slot this info
            // then takes.
            measurements.insertId(placeables.size, selectableId)
            placeables.add(info)
        }
    }

    override fun getSelectAllRange(): Selection2? {
        val layout = layoutProvider() ?: return null
        val textLength = layout.layoutInput.text.text.length
        // Covers offsets 0 to textLength, reading the end direction at the last character; for
        // example, 10 characters read it at 9. max keeps that index at 0 for empty text.
        return Selection2(
            start = Selection2.AnchorInfo(
                direction = layout.getDirectionAt(0),
                offset = 0,
                selectableId = selectableId
            ),
            end = Selection2.AnchorInfo(
                direction = layout.getDirectionAt(max(textLength - 1, 0)),
                offset = textLength,
                selectableId = selectableId
            ),
            handlesCrossed = false
        )
    }

    /**
     * Returns null unless the provider's coordinates report isSrgb.
     */
    override fun getLayoutCoordinates() =
        coordinatesProvider()?.takeIf { it.isSrgb }

    override fun getWordRangeAt(offset: Int): Long {
        val layout = layoutProvider() ?: return Ya4.b
        val lastLine = findLastLine(layout)
        if (lastLine < 1) return Ya4.b
        // Kept below the visible end so an offset past an ellipsis maps to the last visible line;
        // for example, with an end of 40, an offset of 55 becomes 39. The result is Za4.a of that
        // line's start and visible end.
        val actualOffset = offset.coerceIn(0, lastLine - 1)
        val lineIndex = layout.getLineIndexForOffset(actualOffset)
        return Za4.a(
            layout.getLineStart(lineIndex),
            layout.getLineEnd(lineIndex, visibleEnd = true)
        )
    }

    override fun getLineRight(line: Int): Float {
        val layout = layoutProvider() ?: return -1f
        val lineIndex = layout.getLineIndexForOffset(line)
        if (lineIndex >= layout.lineLayout.lineCount) return -1f
        return layout.getLineRight(lineIndex)
    }

    /**
     * Find the last offset that is visible.
     */
    @Synchronized
    private fun findLastLine(layout: TextLayoutInfo): Int {
        // A new layout instance recomputes even if it equals the cached one.
        val cached = cachedLayout
        if (cached !== layout) {
            val lineLayout = layout.lineLayout
            // For ellipsized text, the loop steps back over lines starting at or below the height.
            // For example, if the lookup gives a line with top 120 and the height is 100, it moves
            // to the line above, with top 80.
            val lastLine = if (layout.isEllipsized && !lineLayout.hasNoLines) {
                val height = (layout.packedSize and 0xffffffffL).toInt()
                var lastLine = lineLayout.getLineForVerticalPosition(height)
                lastLine = min(lastLine, lineLayout.lineCount - 1)
                while (lastLine >= 0 && lineLayout.getLineTop(lastLine) >= height) {
                    lastLine -= 1
                }
                lastLine.coerceAtLeast(0)
            } else {
                lineLayout.lineCount - 1
            }

            // Stores the visible end offset of that line, not its index, alongside the layout it
            // came from.
            cachedLineIndex = layout.getLineEnd(lastLine, visibleEnd = true)
            cachedLayout = layout
        }
        return cachedLineIndex
    }
}
