/*
 * Packs the text field's selection, insertion marker, composition and bounds into a
 * CursorAnchorInfo and passes it to the input method manager. Callers set the input fields (edit
 * state, layout, offset mapping, clip and cursor rectangles) and the option flags, then call
 * sendCursorAnchorInfo. It returns without sending while the input method is not active for the
 * view or any input is null. The builder, matrix values and matrix are fields that are reset on
 * each send and reused across updates. After a send, updateScheduled is set back to false.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo

/**
 * Builds a [CursorAnchorInfo] from the current text field state and sends it to the input method.
 */
class CursorAnchorInfoUpdater internal constructor(
    val textFieldContext: TextFieldContext,
    internal val viewHolder: SelectionUpdater,
) {

    /**
     * Whether an update is still pending; cleared once one has been sent.
     */
    var updateScheduled: Boolean = false
    var isMonitoring: Boolean = false
    /**
     * Each flag is read once per send: the first two choose which parts are built, and the two
     * include flags take effect only on newer API levels.
     */
    var showInsertionMarker: Boolean = false
    var showCharacterBounds: Boolean = false // CursorAnchorInfo flags
    var includeEditorBounds: Boolean = false // what to include in CursorAnchorInfo.
    var includeVisibleLineBounds: Boolean = false // what to include in CursorAnchorInfo.

    // Inputs
    var textLayoutState: EditState? = null
    /**
     * All of these must be non-null for a send; a single null skips the whole update.
     */
    var layoutResult: TextLayoutInfo? = null
    var offsetMapping: IntMapping? = null
    var clipRect: Rect2? = null
    var cursorRect: Rect2? = null

    val lock = Any()

    val anchorInfoBuilder = CursorAnchorInfo.Builder()

    val matrixValues = FloatHolder2.create() // Re-use matrix values to compute the transform matrix

    val matrix = Matrix() // Re-use the temporary matrix

    fun sendCursorAnchorInfo() {
        val imm = viewHolder.imm
        val view = viewHolder.view
        val state = textLayoutState
        val layout = layoutResult
        val mapping = offsetMapping
        val clip = clipRect
        val cursor = cursorRect

        // Returning early leaves updateScheduled unchanged, so a pending update stays marked as
        // pending.
        if (!imm.isActive(view) || state == null || layout == null || mapping == null || clip == null || cursor == null) {
            return
        }

        val matrixValues = matrixValues

        // Clear previous values.
        FloatHolder2.reset(matrixValues)

        // Compute a TransformMatrix that can map the local (widget) coordinates to the screen
        // coordinates.
        textFieldContext.owner.layoutCoordinates?.let {
            // When it.isSrgb() is false, matrixValues keep the values reset above, and only the
            // cursor translation below is applied.
            if (it.isSrgb()) {
                it.toXyzArray(matrixValues)
            }
        }
        with(cursor) {
            FloatHolder2.translate(-left, -top, 0f, matrixValues)
        }
        matrix.setMatrixTransposed(matrixValues)

        val showInsertionMarker = showInsertionMarker
        val showCharacterBounds = showCharacterBounds
        val includeEditorBounds = includeEditorBounds
        val includeVisibleLineBounds = includeVisibleLineBounds
        val anchorInfoBuilder = anchorInfoBuilder

        // The builder is a shared field, so reset drops everything set during the previous send.
        anchorInfoBuilder.reset()
        anchorInfoBuilder.setMatrix(matrix)

        // Do the simplest one first: selection
        val selectionStart = state.selection.start
        val selectionEnd = state.selection.end
        anchorInfoBuilder.setSelectionRange(selectionStart, selectionEnd)

        val isRtl = ResolvedDirection.Rtl

        // A negative selection start skips the insertion marker entirely.
        if (showInsertionMarker && selectionStart >= 0) {
            // The selection offset goes through the offset mapping before it is used to query the
            // layout.
            val originalOffset = mapping.mapBack(selectionStart)
            val cursorRect = layout.getCursorRect(originalOffset)
            // The upper 32 bits of the packed layout size hold the width.
            val layoutWidth = (layout.size shr 32).toInt().toFloat()
            // Example: with a layout 300 wide, a cursor left of 310 becomes 300 and -2 becomes 0,
            // keeping the marker inside the text area.
            val left = cursorRect.left.coerceIn(0f, layoutWidth)
            val insertionMarkerHorizontal = left

            // The marker counts as visible when either its top or its bottom lies in the clip,
            // each tested at the clamped x.
            val topVisible = RectHitTest.contains(clip, insertionMarkerHorizontal, cursorRect.top)
            val bottomVisible = RectHitTest.contains(clip, insertionMarkerHorizontal, cursorRect.bottom)
            val offsetIsRtl = layout.getDirection(originalOffset) == isRtl

            var cursorFlags = 0
            if (topVisible || bottomVisible) {
                cursorFlags = cursorFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
            }
            // A marker cut by the clip gets both the visible and invisible flags; one wholly
            // outside gets only the invisible flag.
            if (!topVisible || !bottomVisible) {
                cursorFlags = cursorFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
            }
            if (offsetIsRtl) {
                cursorFlags = cursorFlags or CursorAnchorInfo.FLAG_IS_RTL
            }

            // The cursor bottom is passed as both the baseline and the line bottom.
            anchorInfoBuilder.setInsertionMarkerLocation(
                /* horizontalPosition = */ insertionMarkerHorizontal,
                /* lineTop = */ cursorRect.top,
                /* lineBaseline = */ cursorRect.bottom,
                /* lineBottom = */ cursorRect.bottom,
                /* flags = */ cursorFlags
            )
        }

        // composition bounds
        if (showCharacterBounds) {
            val composition = state.composition
            val compositionStart = composition?.start ?: -1
            val compositionEnd = composition?.end ?: -1
            // Runs only for a non-empty composition starting at 0 or later; a null composition
            // gives -1 and is skipped. Example: start 2, end 5 passes; start 5, end 5 does not.
            if (compositionStart in 0..<compositionEnd) {
                anchorInfoBuilder.setComposingText(
                    compositionStart,
                    state.text.text.subSequence(compositionStart, compositionEnd)
                )

                // Computes the bounding box of the composition region.
                val startOffsetOfComposition = mapping.mapBack(compositionStart)
                val endOffsetOfComposition = mapping.mapBack(compositionEnd)
                // Four floats per character (left, top, right, bottom), sized by the mapped span.
                // Example: mapped offsets 4 to 7 give 12 floats.
                val boundingArr = FloatArray((endOffsetOfComposition - startOffsetOfComposition) * 4)
                layout.multiParagraph.fillBoundingBoxes(
                    packTextRange(startOffsetOfComposition, endOffsetOfComposition),
                    boundingArr
                )

                // Indices handed to the builder are composition offsets, while boxes are looked up
                // by the mapped offset relative to the mapped start.
                for (i in compositionStart..<compositionEnd) {
                    val offset = mapping.mapBack(i)
                    val characterLeft = boundingArr[(offset - startOffsetOfComposition) * 4 + 0]
                    val characterTop = boundingArr[(offset - startOffsetOfComposition) * 4 + 1]
                    val characterRight = boundingArr[(offset - startOffsetOfComposition) * 4 + 2]
                    val characterBottom = boundingArr[(offset - startOffsetOfComposition) * 4 + 3]

                    // Visible if the bounding box intersects with the clip rectangle.
                    var characterBoundsFlags = 0
                    // Visible means the box overlaps the clip with positive area; boxes that only
                    // touch a clip edge do not count.
                    if (!(clip.right <= characterLeft) && !(characterRight <= clip.left) &&
                        !(clip.bottom <= characterTop) && !(characterBottom <= clip.top)
                    ) {
                        characterBoundsFlags =
                            characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
                    }
                    // Invisible is set when the top-left or bottom-right corner falls outside the
                    // clip, so a partly clipped character carries both flags.
                    if (!RectHitTest.contains(clip, characterLeft, characterTop) ||
                        !RectHitTest.contains(clip, characterRight, characterBottom)
                    ) {
                        characterBoundsFlags =
                            characterBoundsFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
                    }
                    if (layout.getDirection(offset) == isRtl) {
                        characterBoundsFlags =
                            characterBoundsFlags or CursorAnchorInfo.FLAG_IS_RTL
                    }
                    anchorInfoBuilder.addCharacterBounds(
                        /* index = */ i,
                        /* left = */ characterLeft,
                        /* top = */ characterTop,
                        /* right = */ characterRight,
                        /* bottom = */ characterBottom,
                        /* flags = */ characterBoundsFlags
                    )
                }
            }
        }

        // Editor bounds are added only from API 33, and visible line bounds only from API 34.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (includeEditorBounds) {
                applyEditorBounds(anchorInfoBuilder, cursor)
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (includeVisibleLineBounds) {
                CursorAnchorInfoHelper.addCharacterBounds(anchorInfoBuilder, layout, clip)
            }
        }
        viewHolder.imm.updateCursorAnchorInfo(view, anchorInfoBuilder.build())
        // reset the schedule status
        updateScheduled = false
    }
}
