package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/**
 * Places the menu relative to its anchor (material3's AnchorAlignmentOffsetPosition.Vertical): the
 * point [menuAlignment] of the menu goes to the point [anchorAlignment] of the anchor, then [offset]
 * px down. E.g. (Top, Bottom, 0) puts the menu's top on the anchor's bottom edge.
 */
data class VerticalAnchorPosition(
    private val menuAlignment: Alignment.Vertical,
    private val anchorAlignment: Alignment.Vertical,
    private val offset: Int,
) : VerticalPosition {
    override fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int {
        val anchorAlignmentOffset = anchorAlignment.align(0, anchorBounds.height)
        val menuAlignmentOffset = -menuAlignment.align(0, menuHeight)
        return anchorBounds.top + anchorAlignmentOffset + menuAlignmentOffset + offset
    }
}
