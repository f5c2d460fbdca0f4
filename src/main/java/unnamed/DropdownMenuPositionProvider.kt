/*
 * Places a dropdown popup within the window by trying horizontal and vertical candidate positions
 * in a fixed order and keeping the first that fits. The content offset is converted to pixels
 * once, at construction. The margin-based candidates are chosen by which half of the window holds
 * the anchor's center. calculatePosition passes the anchor bounds and the resulting popup
 * rectangle to onPositionCalculated before returning the offset.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    /**
     * Computed once from density; accepted vertical candidates must stay at least this many pixels
     * from both the top and bottom window edges.
     */
    val verticalMargin: Int = with(density) { MenuLayout.VerticalMargin.roundToPx() }

    val startToAnchorStart: HorizontalAnchorPosition
    val endToAnchorEnd: HorizontalAnchorPosition

    /**
     * Both horizontal anchor candidates share the same rounded pixel x offset.
     */
    init {
        val offsetX = with(density) { contentOffset.x.roundToPx() }
        startToAnchorStart = HorizontalAnchorPosition(Alignment.Start, Alignment.Start, offsetX)
        endToAnchorEnd = HorizontalAnchorPosition(Alignment.End, Alignment.End, offsetX)
    }

    val leftPlacement = HorizontalMarginAlignment(WindowEdges.Start)
    val rightPlacement = HorizontalMarginAlignment(WindowEdges.End)

    val topToAnchorBottom: VerticalAnchorPosition
    val bottomToAnchorTop: VerticalAnchorPosition
    val centerToAnchorTop: VerticalAnchorPosition

    init {
        val offsetY = with(density) { contentOffset.y.roundToPx() }
        topToAnchorBottom = VerticalAnchorPosition(Alignment.Top, Alignment.Bottom, offsetY)
        bottomToAnchorTop = VerticalAnchorPosition(Alignment.Bottom, Alignment.Top, offsetY)
        centerToAnchorTop = VerticalAnchorPosition(Alignment.CenterVertically, Alignment.Top, offsetY)
    }

    val topOffsetProvider = VerticalAlignmentMargin(Alignment.Top, verticalMargin)
    val bottomOffsetProvider = VerticalAlignmentMargin(Alignment.Bottom, verticalMargin)

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // The first horizontal candidate that fits inside the window wins; the last one is the fallback
        val fundsProviderRect = if (anchorBounds.center.x < windowSize.width / 2) leftPlacement else rightPlacement
        // The two anchor candidates are tried before the edge placement. For an anchor centered at
        // x=300 in a 1080-wide window, 300 < 540 picks leftPlacement.
        val horizontalCandidates = listOf<HorizontalPosition>(startToAnchorStart, endToAnchorEnd, fundsProviderRect)
        var x = 0
        for (index in horizontalCandidates.indices) {
            val candidate = horizontalCandidates[index].position(
                anchorBounds, windowSize, popupContentSize.width, layoutDirection
            )
            // The last candidate is taken even if it overflows, so x always comes from a
            // candidate. For example, a 400-wide popup at 800 in a 1080 window ends at 1200, so
            // the next candidate is tried.
            if (index == horizontalCandidates.lastIndex ||
                (candidate >= 0 && candidate + popupContentSize.width <= windowSize.width)
            ) {
                x = candidate
                break
            }
        }

        // Vertical candidates must also keep the vertical margin to the window edges
        val verticalAnchor = if (anchorBounds.center.y < windowSize.height / 2) topOffsetProvider else bottomOffsetProvider
        // Three anchor-relative candidates come first, then the margin candidate for the half of
        // the window holding the anchor's center.
        val verticalCandidates = listOf<VerticalPosition>(topToAnchorBottom, bottomToAnchorTop, centerToAnchorTop, verticalAnchor)
        var y = 0
        for (index in verticalCandidates.indices) {
            val candidate = verticalCandidates[index].position(anchorBounds, windowSize, popupContentSize.height)
            // With verticalMargin 16 and a window 2000 high, a 600-high popup fits only if its top
            // lies between 16 and 1384.
            if (index == verticalCandidates.lastIndex ||
                (candidate >= verticalMargin &&
                    candidate + popupContentSize.height <= windowSize.height - verticalMargin)
            ) {
                y = candidate
                break
            }
        }

        val offset = IntOffset(x, y)
        onPositionCalculated(anchorBounds, IntRect(offset, popupContentSize))
        return offset
    }

    /**
     * The candidate fields derive from contentOffset and density, so they are not compared. The
     * callback is compared through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DropdownMenuPositionProvider) return false

        return contentOffset == other.contentOffset &&
               density == other.density &&
               verticalMargin == other.verticalMargin &&
               onPositionCalculated == other.onPositionCalculated
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + verticalMargin.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(" +
               "contentOffset=$contentOffset, " +
               "density=$density, " +
               "verticalMargin=$verticalMargin, " +
               "onPositionCalculated=$onPositionCalculated)"
    }
}
