package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** An outline [width] dp wide in [color] (ProfileSwitcherPanel's tabs: 2 for the selected one, 1 for the others). */
fun OutlineStyle(width: Int, color: Color): BorderStroke = BorderStroke(width.dp, color)

/** Draws [border] around the content, as foundation's border with its default rectangle. */
fun Modifier.outlined(border: BorderStroke): Modifier = border(border)

/** The same in the width / brush / shape form (TileScreens' tile outlines). */
fun Modifier.outlined(width: Dp, brush: Brush, shape: Shape): Modifier = border(width, brush, shape)
