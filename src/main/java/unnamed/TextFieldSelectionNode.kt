/*
 * Measures, scrolls and draws a text field's content. The child is measured unbounded along the
 * scroll axis, the node is clipped to the incoming limit, and the child is placed shifted by the
 * scroll value. During placement updateSelectionOffset sets the scroll range and animates a scroll
 * that keeps the cursor visible, using lastSelectionRange, cursorRect and lastWidth to skip
 * repeated work. Drawing paints the highlight, the selection, the text and a cursor whose alpha
 * comes from dragState, and the magnifier delegate gets coordinates, drawing and semantics after
 * this node.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class TextFieldSelectionNode(
    var isSingleLine: Boolean,
    var isEditable: Boolean,
    var textState: TextSelectionState,
    var textLayoutProvider: InputConnectionSource,
    var textDelegate: ContinuationRunner,
    var cursorBrush: ShaderBrush,
    var isFocused: Boolean,
    var scrollState: BottomSheetScope,
    var orientation: Orientation
) : DelegatingNode(), MeasurePolicy, ClickableNode, AnyIndexSearcher, NodeUpdateListener, ModifierElementDelegate {

    /**
     * Its progress is read as cursor alpha in draw and animated by startCursorBlink.
     */
    val dragState: ProgressHolder = ProgressHolder()
    /**
     * Null until the first scroll update, so the first pass follows the selection end.
     */
    var lastSelectionRange: TextRange? = null
    var cursorAnimationJob: Job? = null
    /**
     * Starts at -1 on each side, which a cursor on the text does not normally have, so the first
     * update is not skipped.
     */
    var cursorRect: Rect2 = Rect2(top = -1f, left = -1f, right = -1f, bottom = -1f)
    /**
     * Content size along the scroll axis at the last update, compared to detect a layout size
     * change.
     */
    var lastWidth: Int = 0
    /**
     * Registered as a delegate on construction and built from the constructor values, so
     * reassigning the var properties later does not reach it.
     */
    val delegate: MagnifierDelegateNode = (if (MagnifierModifiers.isMagnifierSupported()) MagnifierNode(textLayoutProvider, textDelegate, textState, isSingleLine || isEditable) else EmptyRenderer()).also { delegate(it) }

    /**
     * Vertical mode: a child 500 high with a max height of 200 gives a node 200 high and a scroll
     * range of 300.
     */
    override fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult = if (this.orientation == Orientation.Vertical) {
        val placeable = measurable.measure(constraints.copy(maxHeight = Int.MAX_VALUE))
        val height = minOf(placeable.height, constraints.maxHeight)
        scope.layout(placeable.width, height) {
            // Runs inside placement so the scroll range is set from the final sizes before the
            // child is placed.
            updateSelectionOffset(this@TextFieldSelectionNode, scope, height, placeable.height, textLayoutProvider.uiModel.selection, scope.layoutDirection)
            placeable.placeRelative(0, -scrollState.valueState.intValue)
        }
    } else {
        // Horizontal mode works the same way with widths, shifting the child left by the scroll
        // value.
        val placeable = measurable.measure(constraints.copy(maxWidth = Int.MAX_VALUE))
        val width = minOf(placeable.width, constraints.maxWidth)
        scope.layout(width, placeable.height) {
            updateSelectionOffset(this@TextFieldSelectionNode, scope, width, placeable.width, textLayoutProvider.uiModel.selection, scope.layoutDirection)
            placeable.placeRelative(-scrollState.valueState.intValue, 0)
        }
    }

    /**
     * Shows the cursor only when focused, single-line or editable, and the brush is not an
     * unspecified solid color; any non-solid brush counts as visible.
     */
    fun shouldShowCursor(): Boolean {
        if (isFocused && (isSingleLine || isEditable)) {
            val brush = cursorBrush
            // 16 is the packed value of an unspecified color
            if (brush !is SolidColor || brush.value.value != 16L) {
                return true
            }
        }
        return false
    }

    override fun isSelectionLocked(): Boolean = false

    /**
     * Stores the coordinates in the text state before forwarding them to the delegate.
     */
    override fun onNodeUpdated(coordinates: androidx.compose.ui.node.NodeCoordinator) {
        textState.startHandleState.value = coordinates
        delegate.onNodeUpdated(coordinates)
    }

    /**
     * Draw order: content, highlight, then selection or cursor, the text via ShapeRenderer, and
     * the delegate last.
     */
    override fun draw(scope: DrawScope) {
        scope.drawContent()
        val textValue = textLayoutProvider.uiModel
        val textLayout = textState.layout ?: return
        val highlight = textValue.highlight

        if (highlight != null) {
            val (highlightType, highlightRange) = highlight
            val packedValue = highlightRange.packedValue
            // A collapsed highlight range draws nothing.
            if (!TextRange.isCollapsed(packedValue)) {
                val path = textLayout.getPathForRange(TextRange.getStart(packedValue), TextRange.getEnd(packedValue))

                // highlight type 1 is drawn with the text's own brush or color
                if (highlightType.value == 1) {
                    // Type 1 fills at 20% opacity with the text brush, or with the text color
                    // where an unspecified color falls back to black.
                    val layoutInput = textLayout.layoutInput

                    val textBrush = layoutInput.style.spanStyle.foregroundStyle.brush
                    if (textBrush != null) {
                        DrawHelper.drawPath(scope, path, textBrush, 0.2F)
                    } else {
                        // 16 is the packed value of an unspecified color
                        val color = layoutInput.style.color.let {
                            if (it.value == 16L) Color2.Black else it
                        }
                        DrawHelper.drawPath(scope, path, color.withAlpha(color.getAlpha() * 0.2F))
                    }
                } else {
                    // Any other highlight type uses the selection background color.
                    val selectionColors = CompositionLocalReader.readCompositionLocal(this, LocalDefaultColors) as DefaultColors
                    DrawHelper.drawPath(scope, path, selectionColors.selectionBackgroundColor)
                }
            }
        }
        val selection = textValue.selection
        // With a collapsed selection the text is drawn first, then the cursor on top.
        if (TextRange.isCollapsed(selection)) {
            ShapeRenderer.draw(scope.drawContext.canvas, textLayout)

            if (highlight == null) {
                // A progress of zero hides the cursor.
                val cursorAlpha: Float = dragState.progress.floatValue
                if (cursorAlpha != 0.0f && shouldShowCursor()) {
                    val cursorBounds = textDelegate.cursorBounds
                    // The line runs down the centre of cursorBounds from top to bottom and is as
                    // wide as the bounds.
                    DrawHelper.drawLine(scope, cursorBrush, Offset(cursorBounds.width / 2.0F + cursorBounds.left, cursorBounds.top), cursorBounds.bottomCenter, cursorBounds.width, cursorAlpha)
                }
            }
        } else {
            // An active highlight replaces the selection background, which is drawn beneath the
            // text.
            if (highlight == null) {
                val start = TextRange.getStart(selection)
                val end = TextRange.getEnd(selection)
                if (start != end) {
                    val selectionColor = (CompositionLocalReader.readCompositionLocal(this, LocalDefaultColors) as DefaultColors).selectionBackgroundColor
                    DrawHelper.drawPath(scope, textLayout.getPathForRange(start, end), selectionColor)
                }
            }

            val canvas = scope.drawContext.canvas
            ShapeRenderer.draw(canvas, textLayout)
        }
        delegate.draw(scope)
    }

    override fun applySemantics(config: KeyValueSink) {
        delegate.applySemantics(config)
    }

    override fun shouldAutoInvalidate(): Boolean = false

    override fun onClick() {}

    override fun startCursorBlink() {
        // Blinks only in single-line fields, even though editable fields can also show the cursor.
        if (isSingleLine && shouldShowCursor()) {
            cursorAnimationJob = coroutineScope.launch {
                dragState.runBlinkAnimation()
            }
        }
    }

    companion object {
        /**
         * viewportWidth is the node's size along the scroll axis and maxScrollDelta the child's;
         * in vertical mode both are heights.
         */
        fun updateSelectionOffset(elementNode: TextFieldSelectionNode, density: DimensionAligner, viewportWidth: Int, maxScrollDelta: Int, selectionRangePacked: Long, layoutDirection: LayoutDirection) {
            // The scroll range is the overflow, content minus viewport: 500 content in a 200
            // viewport gives 300.
            elementNode.scrollState.maxValue = maxScrollDelta - viewportWidth

            // The low 32 bits hold the selection end, the high 32 bits its start.
            val selectionEnd = (selectionRangePacked and 0xFFFFFFFFL).toInt()
            val selectionStart = (selectionRangePacked shr 32).toInt()
            val lastSelectionRange = elementNode.lastSelectionRange
            // Chooses the offset to keep visible: the end if it moved or on the first call,
            // otherwise the start, or -1 when the selection and content size are unchanged.
            // Example: last 2..5 and now 3..5 gives 3.
            val followOffset = if (lastSelectionRange != null) {
                val lastSelectionRangePacked = lastSelectionRange.packedValue
                if (selectionEnd == (lastSelectionRangePacked and 0xFFFFFFFFL).toInt()) {
                    if (selectionStart == (lastSelectionRangePacked shr 32).toInt() && maxScrollDelta == elementNode.lastWidth) -1 else selectionStart
                } else {
                    selectionEnd
                }
            } else {
                selectionEnd
            }
            // Returns without recording state, so lastSelectionRange keeps its older value.
            if (followOffset < 0 || !elementNode.shouldShowCursor()) return

            val layout = elementNode.textState.layout ?: return
            // Clamps the offset to the text length so a stale selection cannot go past the layout.
            val cursorRect = layout.getCursorRect(followOffset.coerceIn(0..layout.layoutInput.text.text.length))
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val horizontalPadding = density.roundToPx(DimensionConstants.DEFAULT_SPACING)
            val left: Float
            val right: Float

            // RTL mirrors the cursor against the content length: content 500, cursor right 120 and
            // padding 8 give 380..388.
            if (isRtl) {
                left = maxScrollDelta - cursorRect.right
                right = maxScrollDelta - cursorRect.right + horizontalPadding
            } else {
                left = cursorRect.left
                right = cursorRect.left + horizontalPadding
            }

            val newRect = cursorRect.copy(left = left, right = right)

            val oldRect = elementNode.cursorRect
            // Skips when the cursor's top-left corner and the content size match the last update.
            if (newRect.left == oldRect.left && newRect.top == oldRect.top && maxScrollDelta == elementNode.lastWidth) return

            val needVerticalScroll = elementNode.orientation == Orientation.Vertical
            val primaryStart = if (needVerticalScroll) newRect.top else newRect.left
            val primaryEnd = if (needVerticalScroll) newRect.bottom else newRect.right
            val scrollValue = elementNode.scrollState.valueState.intValue
            val currentLength = (scrollValue + viewportWidth).toFloat()
            // Past the far edge, the view scrolls forward by the overflow; before the start, a
            // span that fits scrolls back to its start and a larger one aligns its end. Example:
            // scroll 100, viewport 200 and span 320..340 give 40.
            val delta = when {
                primaryEnd > currentLength -> primaryEnd - currentLength
                primaryStart < scrollValue && primaryEnd - primaryStart > viewportWidth -> primaryEnd - currentLength
                primaryStart < scrollValue && primaryEnd - primaryStart <= viewportWidth -> primaryStart - scrollValue
                else -> 0f
            }
            // State is recorded before the scroll starts, so the next placement pass compares
            // against this update.
            elementNode.lastSelectionRange = TextRange(selectionRangePacked)
            elementNode.cursorRect = newRect
            elementNode.lastWidth = maxScrollDelta
            // UNDISPATCHED starts the scroll at once in the current frame; bringIntoView runs only
            // after the animation returns and receives the unpadded cursor rectangle.
            elementNode.coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                elementNode.scrollState.animateScrollBy(delta)
                elementNode.textState.bringIntoView(cursorRect)
            }
        }
    }
}
