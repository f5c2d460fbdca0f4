package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Material 3 dropdown menu sizes under the merged holder name the menu code reads them by
 * (ToggleSurfaces / PaddedContentLambda2 / PaddingDefaults are the tree's copy of material3's menu).
 */
object ColorConstants {
    /** The menu's vertical padding around its items (material3's DropdownMenuVerticalPadding). */
    val PADDING: Dp = 8.dp

    /** A menu item's start and end padding in dp (material3's DropdownMenuItemHorizontalPadding). */
    val horizontalInset: Float = 12f
}
