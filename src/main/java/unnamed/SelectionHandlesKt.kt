package unnamed

import unnamed.Selection.AnchorInfo

/**
 * Creates the selection with the start and end anchors of [sel].
 *
 * @param sel layout holding the selection state.
 * @param getLayoutCoordinates returns the packed range around an offset of a [SelectionInfo].
 */
internal fun createSelectionHandles(
    sel: LayoutNode,
    getLayoutCoordinates: ElapsedTimeProvider
): TextSelection {
    // The selection counts as crossed only when measurePolicy is CROSSED.
    val handlesCrossed = sel.measurePolicy == CrossStatus.CROSSED
    // childCount and depth act as rangeStart. offsetForHandle uses the plain offset when they
    // differ from sel.rangeStart.
    return TextSelection(
        start = offsetForHandle(sel.lastChild, handlesCrossed, true, sel.childCount, getLayoutCoordinates),
        end = offsetForHandle(sel.firstChild, handlesCrossed, false, sel.depth, getLayoutCoordinates),
        handlesCrossed = handlesCrossed
    )
}

/**
 * Adjusts the anchor of the handle being moved so that crossing handles keep a consistent
 * selection.
 *
 * @param selectable layout of the selection being modified.
 * @param sel SelectionInfo of the moved handle.
 * @param anchorInfo anchor as hit tested for the handle.
 */
internal fun adjustHandle(
    selectable: LayoutNode,
    sel: SelectionInfo,
    anchorInfo: AnchorInfo
): AnchorInfo {
    // When attached, the moved handle is start and its index is childCount; otherwise it is end
    // with depth, matching createSelectionHandles.
    val handleOffset = if (selectable.isAttached) {
        sel.start
    } else {
        sel.end
    }
    val selectionIndex = if (selectable.isAttached) selectable.childCount else selectable.depth
    // Other ranges are anchored at the plain handle offset.
    if (selectionIndex != sel.rangeStart) return sel.positionAt(handleOffset)
    // Evaluated only when needed.
    val boundsOfGivenOffset by lazy(LazyThreadSafetyMode.NONE) {
        sel.text.lineForOffset(handleOffset)
    }
    val oppositeOffset = if (selectable.isAttached) sel.end else sel.start

    // Evaluated only when needed.
    val boundsOfOppositeOffset by lazy(LazyThreadSafetyMode.NONE) {
        anchorForOppositeOffset(
            sel,
            handleOffset,
            oppositeOffset,
            selectable,
            boundsOfGivenOffset
        )
    }
    val adjustedSelection: AnchorInfo
    // An anchor in another selectable snaps to the bounds of the opposite offset.
    if (anchorInfo.selectableId != sel.id) {
        adjustedSelection = boundsOfOppositeOffset
    } else {
        // An unmoved handle keeps the hit-tested anchor unchanged.
        if (handleOffset == sel.prevOffset) {
            return anchorInfo
        }
        val prevOffset = sel.prevOffset
        val countFromEndToBoundary = sel.text.lineForOffset(prevOffset)
        // A handle moved to another line snaps to the opposite bounds.
        if (boundsOfGivenOffset != countFromEndToBoundary) {
            adjustedSelection = boundsOfOppositeOffset
        } else {
            // wordRangeAt packs start in the high 32 bits and end in the low 32. For example,
            // range 5..9 gives shr 32 = 5 and and 0xffffffff = 9.
            adjustedSelection = anchorInfo.offset
                .let { sel.text.wordRangeAt(it) }
                .let {
                    // Handle moved past its previous offset in the selection direction
                    val changedFromPreviousHandle =
                        if (selectable.isAttached xor (sel.crossState == CrossStatus.CROSSED)) {
                            handleOffset < prevOffset
                        } else {
                            handleOffset > prevOffset
                        }
                    val crossing = handleOffset != prevOffset && changedFromPreviousHandle
                    // A prevOffset of -1 is handled like a crossing.
                    if (prevOffset == -1 || crossing) {
                        // Anchor not on an edge of its range: keep the handle offset
                        if (anchorInfo.offset != (it shr 32).toInt() &&
                            anchorInfo.offset != (it and 0xffffffff).toInt()
                        ) {
                            sel.positionAt(handleOffset)
                        } else {
                            boundsOfOppositeOffset
                        }
                    } else {
                        sel.positionAt(handleOffset)
                    }
                }
        }
    }
    return adjustedSelection
}

/**
 * Anchor for the start or end handle of [sel].
 */
internal fun offsetForHandle(
    sel: SelectionInfo,
    crossState: Boolean,
    isStartHandle: Boolean,
    rangeStart: Int,
    getLayoutCoordinates: ElapsedTimeProvider
): AnchorInfo {
    val selectionOffset = if (isStartHandle) {
        sel.start
    } else {
        sel.end
    }
    // Other ranges are anchored at the plain offset.
    if (rangeStart != sel.rangeStart) {
        return sel.positionAt(selectionOffset)
    }

    // Take the upper or lower end of the packed range, depending on handle and cross state.
    val offsetFromEdge = getLayoutCoordinates.elapsedMillis(sel, selectionOffset)
    // An uncrossed start handle or a crossed end handle takes the high half. For example,
    // 0x0000000300000007 gives 3; otherwise the result is 7.
    val adjustedHandleOffset = if ((isStartHandle xor crossState)) {
        // Infix calls evaluate left to right, so this is (offsetFromEdge shr 32) and 0xffffffff.
        offsetFromEdge shr 32 and 0xffffffff
    } else {
        offsetFromEdge and 0xffffffff
    }
    return sel.positionAt(adjustedHandleOffset.toInt())
}

/**
 * Returns a [AnchorInfo] containing the given [offset], retrieved from the current
 * [selectable].
 */
internal fun withOffset(
    anchorInfo: AnchorInfo,
    selectable: SelectionInfo,
    offset: Int
): AnchorInfo = AnchorInfo(
    direction = selectable.text.directionAt(offset),
    offset = offset,
    selectableId = anchorInfo.selectableId
)

/**
 * Widens a collapsed [selection] by one character of the text in [selectable]. Returns
 * [selection] unchanged when it is not collapsed or no adjustment applies.
 */
internal fun updateSelectionAfterEdit(
    selection: TextSelection?,
    selectable: LayoutNode
): TextSelection? {
    // A null selection counts as collapsed.
    val isCollapsed = when {
        selection == null -> true
        selection.start.selectableId == selection.end.selectableId -> {
            selection.start.offset == selection.end.offset
        }
        else -> {
            // start is treated as end & vice versa
            val handleIsAtZeroOffset = if (selection.handlesCrossed) selection.start else selection.end
            if (handleIsAtZeroOffset.offset == 0) {
                val otherHandle = if (selection.handlesCrossed) selection.end else selection.start
                val textLength = selectable.root.text.input.content.value.length
                if (textLength == otherHandle.offset) {
                    var collapsedAtStartOfText = true
                    selectable.observeChanges { info ->
                        if (info.text.input.content.value.isNotEmpty()) {
                            collapsedAtStartOfText = false
                        }
                    }
                    // Read right after observeChanges returns, so only callbacks run before then
                    // can clear it.
                    collapsedAtStartOfText
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    if (!isCollapsed || selection == null) return selection

    val selectableText = selectable.parent.text.input.content.value
    // Index above 1, null location or empty text returns the selection unchanged.
    return if (
        selectable.index > 1 ||
        selectable.location == null ||
        // do not handle empty case
        selectableText.isEmpty()
    ) {
        selection
    } else {
        val anchor = selectable.parent
        val anchorText = anchor.text.input.content.value
        val anchorParagraphLength = anchorText.length
        val selectableStart = anchor.start
        // Empty text returned earlier, so the length is above 0 and branches 0 and length never
        // overlap.
        when (selectableStart) {
            0 -> {
                // at the start of the text, move to the next character boundary
                val newOffset = EmojiTextBoundaries.findNextCharacterBoundary(0, anchorText)

                // Moving start forward from 0 puts it past end, so the handles become crossed. End
                // moving forward stays uncrossed.
                if (selectable.isAttached) {
                    selection!!.copy(
                        start = withOffset(
                            anchorInfo = selection.start,
                            selectable = anchor,
                            offset = newOffset
                        ),
                        handlesCrossed = true
                    )
                } else {
                    selection!!.copy(
                        end = withOffset(
                            anchorInfo = selection.end,
                            selectable = anchor,
                            offset = newOffset
                        ),
                        handlesCrossed = false
                    )
                }
            }
            anchorParagraphLength -> {
                // at the end of the text, move to the previous character boundary
                val newOffset = EmojiTextBoundaries.findPreviousCharacterBoundary(
                    anchorParagraphLength,
                    anchorText
                )

                // At the text end, start moving back stays uncrossed and end moving back becomes
                // crossed.
                if (selectable.isAttached) {
                    selection!!.copy(
                        start = withOffset(
                            anchorInfo = selection.start,
                            selectable = anchor,
                            offset = newOffset
                        ),
                        handlesCrossed = false
                    )
                } else {
                    selection!!.copy(
                        end = withOffset(
                            anchorInfo = selection.end,
                            selectable = anchor,
                            offset = newOffset
                        ),
                        handlesCrossed = true
                    )
                }
            }
            else -> {
                val originalCrossStatus = selectable.location?.handlesCrossed ?: false
                // Attached without crossing, or detached while crossed, moves to the previous
                // boundary. Other cases move to the next.
                val traverseLeft = selectable.isAttached xor originalCrossStatus
                val offset = if (traverseLeft) {
                    EmojiTextBoundaries.findPreviousCharacterBoundary(
                        selectableStart,
                        anchorText
                    )
                } else {
                    EmojiTextBoundaries.findNextCharacterBoundary(
                        selectableStart,
                        anchorText
                    )
                }

                // In the middle of the text, the original cross status is kept.
                if (selectable.isAttached) {
                    selection!!.copy(
                        start = withOffset(selection.start, anchor, offset),
                        handlesCrossed = originalCrossStatus
                    )
                } else {
                    selection!!.copy(
                        end = withOffset(selection.end, anchor, offset),
                        handlesCrossed = originalCrossStatus
                    )
                }
            }
        }
    }
}
