/*
 * Handles one drag step of a selection handle. It adds the pointer movement to a running total
 * shared through a Ref.LongRef. When a text layout is available, it moves the dragged end of the
 * selection to the character under the handle. Offsets and selections are packed into longs. The
 * two refs are combined with Offset.plus, and the range is split into start (high 32 bits) and end
 * (low 32 bits).
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollOffsetLambda2(
    private val orientation: Orientation,
    private val scrollingLogic: ScrollingLogic,
    private val dragTotal: Ref.LongRef,
    private val dragStart: Ref.LongRef,
    private val isStartHandle: Boolean,
) : (FrameData, Offset) -> Unit {

    override fun invoke(frameData: FrameData, offset: Offset) {
        // dragTotal keeps growing across invocations, so dragStart plus dragTotal gives the
        // pointer's absolute position.
        dragTotal.element = Offset.plus(dragTotal.element, offset.packedValue)
        val layoutNode: SuspendingPointerInputModifierNodeImpl? = scrollingLogic.textLayoutState.layoutResult()
        // With no layout result the total still grows, but neither the position nor the selection
        // is updated.
        if (layoutNode != null) {
            val position = Offset.plus(dragStart.element, dragTotal.element)
            scrollingLogic.updateDragPosition(orientation, position)
            val textLayoutResult: TextLayoutResult = layoutNode.textLayoutResult
            val textNode: ScrollingTextInputModifierNode = scrollingLogic.textNode
            // The dragged handle follows the pointer, the other end keeps its current offset.
            val start = if (isStartHandle) {
                textLayoutResult.getOffsetForPosition(scrollingLogic.handlePosition())
            } else {
                (textNode.currentValue().selection shr 32).toInt()
            }
            // For example, a selection with start 3 in the high half and end 7 in the low half
            // gives 3 via shr 32 and 7 via the low mask.
            val end = if (isStartHandle) {
                (textNode.currentValue().selection and 0xffffffffL).toInt()
            } else {
                textLayoutResult.getOffsetForPosition(scrollingLogic.handlePosition())
            }
            // Read before updateSelection so the collapse check below compares against the old
            // range.
            val previousSelection = textNode.currentValue().selection
            val newSelection = scrollingLogic.updateSelection(
                textNode.currentValue(),
                start,
                end,
                isStartHandle,
                LayoutResolver.Instances.fifth,
                false,
                false,
            )
            // A drag must not collapse a selection that was not collapsed before.
            if (TextRange.isCollapsed(previousSelection) || !TextRange.isCollapsed(newSelection)) {
                // Otherwise the old selection stays, even though the drag position was already
                // updated above.
                textNode.setSelection(newSelection)
            }
        }
    }
}
