/*
 * Computes the x coordinate at which a menu should start, from the anchor's bounds, the menu's
 * width and the layout direction. The anchor's alignment point minus the menu's own alignment
 * point lines the two up, and the extra offset is mirrored in right-to-left layouts. Equality and
 * hashing cover all three properties, so providers built with the same settings compare equal.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class HorizontalMenuPositionProvider(
    val menuAlignment: Alignment.Horizontal,
    val anchorAlignment: Alignment.Horizontal,
    val offset: Int
) : MenuHorizontalPosition {
    override fun position(
        anchorBounds: IntRect,
        windowSize: IntSize,
        menuWidth: Int,
        layoutDirection: LayoutDirection
    ): Int {
        val anchorWidth = anchorBounds.right - anchorBounds.left
        val anchorAlignmentX = anchorAlignment.align(0, anchorWidth, layoutDirection)
        val negatedWidth = -menuAlignment.align(0, menuWidth, layoutDirection)
        // For example, anchor left 100 and width 40, both alignments End, Ltr and offset 8, give
        // 100 + 40 - 60 + 8 = 88 for a 60-wide menu. Its right edge lands at 148, which is 8 past
        // the anchor's right edge of 140.
        return (anchorBounds.left +
                anchorAlignmentX +
                negatedWidth +
                if (layoutDirection == LayoutDirection.Ltr) offset else -offset)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalMenuPositionProvider) return false
        if (this.menuAlignment != other.menuAlignment) return false
        if (this.anchorAlignment != other.anchorAlignment) return false
        if (this.offset != other.offset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = menuAlignment.hashCode()
        result = 31 * result + anchorAlignment.hashCode()
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        return "Horizontal(menuAlignment=$menuAlignment, anchorAlignment=$anchorAlignment, offset=$offset)"
    }
}
