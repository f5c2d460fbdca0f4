package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A dropdown menu's background: the Material 3 menu container role. */
val ColorScheme.menuBackground: Color get() = surfaceContainer

/** [menuBackground] in its function form (AnimatedSectionKt's compiled getter call). */
fun menuBackground(colors: ColorScheme): Color = colors.menuBackground

/** [menuBackground] under the name the menu panels (DropdownMenuContent3) read it by. */
fun menuBackgroundColor(colors: ColorScheme): Color = colors.menuBackground
