package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The dropdown menu's layout values (material3's MenuVerticalMargin, DropdownMenuPositionProvider). */
object MenuLayout {
    /** The menu's clearance to the window's top and bottom edges. */
    val VerticalMargin: Dp = 48.dp
}
