/*
 * Draws a scrollbar thumb as a single rectangle. Its length and position come from scrollState's
 * maxOffset and scrollOffset, measured against the viewport size. When viewportSize is given it
 * replaces the draw scope's own size. Nothing is drawn when there is nothing to scroll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class ScrollbarDrawer(
    private val scrollState: BottomSheetScope,
    private val viewportSize: PackedSize?,
    private val startPadding: Dp,
    private val endPadding: Dp
) : (DrawScope, Boolean, Boolean, Color, () -> Float) -> Unit {
    override fun invoke(
        drawScope: DrawScope,
        isVertical: Boolean,
        isEnd: Boolean,
        color: Color,
        alpha: () -> Float
    ) {
        // A maxOffset of zero or less means the content fits, so no thumb is drawn.
        if (this.scrollState.maxOffset.intValue <= 0) {
            return
        }
        val size = if (this.viewportSize != null) this.viewportSize.packedValue else drawScope.size.packedValue
        val width = PackedSize.getWidth(size)
        // The total content length is the scrollable overflow plus the visible width.
        val contentLength = this.scrollState.maxOffset.intValue + width
        // Thumb length is the visible share of the content scaled to the track width, and the
        // thumb offset is the scrolled share scaled the same way.
        val thumbLength = width / contentLength * width
        val thumbOffset = this.scrollState.scrollOffset.intValue / contentLength * width
        val startPx = with(drawScope) { startPadding.toPx() }
        val endPx = with(drawScope) { endPadding.toPx() }
        val trackLength = if (this.viewportSize != null) this.viewportSize.packedValue else drawScope.size.packedValue
        val barWidth = with(drawScope) { DpConst.scrollbarWidth.toPx() }
        // Horizontally, the thumb sits at 0, or at the far edge minus the bar width and start
        // padding when isEnd is set. Vertically, it is counted back from the far end when
        // isVertical is set and forward from the offset otherwise. Its length is shortened by
        // twice the end padding, and alpha is read only at draw time.
        drawScope.drawRect(
            color = color,
            topLeft = Offset(
                if (isEnd) PackedSize.getHeight(trackLength) - barWidth - startPx else 0.0f,
                if (isVertical) (PackedSize.getWidth(trackLength) - thumbOffset) - thumbLength else thumbOffset + endPx
            ),
            size = Size(barWidth, thumbLength - (endPx * 2)),
            alpha = alpha.invoke()
        )
    }
}
