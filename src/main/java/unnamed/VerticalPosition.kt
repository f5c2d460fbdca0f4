package unnamed

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize

/**
 * One vertical placement candidate of a dropdown menu (material3's MenuPosition.Vertical): the
 * menu's y in the window for the anchor's bounds, the window size and the menu's height.
 * DropdownMenuPositionProvider tries its candidates in order and keeps the first that fits.
 */
fun interface VerticalPosition {
    fun position(anchorBounds: IntRect, windowSize: IntSize, menuHeight: Int): Int
}
