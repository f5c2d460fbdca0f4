package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** Places a dropdown menu horizontally: [position] gives the menu's left x for the anchor's bounds and the window. */
interface MenuHorizontalPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuWidth: Int, layoutDirection: LayoutDirection): Int
}
