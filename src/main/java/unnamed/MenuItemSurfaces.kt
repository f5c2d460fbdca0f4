package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

/**
 * The dropdown's menu entry under the name ToggleSurfaces gives it (ToggleSurfaces.ContentPanel; ToggleSurfaces is a
 * left-out copy of Material 3's menu): Material 3's DropdownMenuItem with [content] as its text, as
 * DropdownMenuContent3 emits its entries. Kotlin callers `import unnamed.MenuItemSurfaces as ToggleSurfaces`.
 */
object MenuItemSurfaces {
    @Composable
    fun ContentPanel(onClick: () -> Unit, content: @Composable () -> Unit) =
        DropdownMenuItem(text = content, onClick = onClick)
}
