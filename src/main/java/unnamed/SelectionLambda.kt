/*
 * Computes the center of a selection magnifier while a handle is dragged. It returns a real point
 * only when there is a drag position, non-empty laid-out text and a dragging handle. The point's x
 * is the drag x clamped to the handle's line, and its y is that line's middle. Any missing piece,
 * or a drag too far past the line, returns the unspecified offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SelectionLambda(
    private val receiver: DirectionHandler,
    private val state: MutableState<PackedSize>
) : () -> Offset2 {
    override fun invoke(): Offset2 {
        val magnifierSize = state.value
        // Unspecified offset: both coordinates are NaN
        var center = Offset2(0x7FC000007FC00000L)
        val dragPosition = receiver.dragPosition()
        if (dragPosition != null) {
            val text = receiver.layoutState?.textDelegate?.text
            if (text != null && text.text.length != 0) {
                val handle = receiver.draggingHandle.value
                if (handle != null) {
                    val rawOffset = when (handle) {
                        // The selection packs start into the high 32 bits and end into the low 32
                        // bits; the cursor and start handles both read start.
                        SelectionHandle.Cursor, SelectionHandle.SelectionStart -> (receiver.fieldValue().selection shr 32).toInt()
                        SelectionHandle.SelectionEnd -> (receiver.fieldValue().selection and 0xffffffffL).toInt()
                    }
                    val layoutResult = receiver.layoutState?.layoutResult()
                    if (layoutResult != null) {
                        val currentText = receiver.layoutState?.textDelegate?.text
                        if (currentText != null) {
                            // The offset is in the original text, so it is mapped to the displayed
                            // text and clamped to 0..length before the line lookup.
                            val offset = receiver.offsetMapping.originalToTransformed(rawOffset)
                                .coerceIn(0, currentText.text.length)
                            val dragX = layoutResult.translate(dragPosition).x
                            val multiParagraph = layoutResult.multiParagraph
                            val line = multiParagraph.lineForOffset(offset)
                            val lineLeft = multiParagraph.lineLeft(line)
                            val lineRight = multiParagraph.lineRight(line)
                            // min and max keep the range valid whichever of left and right is
                            // larger. A zero size always passes the check below. Otherwise, if the
                            // size's high 32 bits read as 100, a drag 60 past the line end exceeds
                            // 50 and the center stays unspecified.
                            val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                            // Hide the magnifier when the drag moved too far beyond the line bounds
                            if (magnifierSize == PackedSize(0L) ||
                                !(abs(dragX - clampedX) > (magnifierSize.packedValue shr 32).toInt() / 2)
                            ) {
                                val lines = multiParagraph.lines
                                val lineTop = lines.lineTop(line)
                                // y is the line's vertical middle: top 40 and bottom 60 give 50.
                                center = offsetOf(clampedX, (lines.lineBottom(line) - lineTop) / 2 + lineTop)
                            }
                        }
                    }
                }
            }
        }
        return center
    }
}
