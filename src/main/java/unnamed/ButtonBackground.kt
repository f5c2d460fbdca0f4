package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** A content section button's container: the scheme's surface, which its content colour (onSurface) reads on. */
val ColorScheme.buttonBackground: Color get() = surface

/** A content section button's text and border: the scheme's onSurface ([buttonContentColor]'s role, ButtonDefaults2). */
val ColorScheme.buttonContentColor: Color get() = onSurface
