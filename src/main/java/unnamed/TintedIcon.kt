package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Material3's [Icon] of a painter, tinted with [color] (the favorite menu's icons). */
@Composable
fun TintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, color: Color = LocalContentColor.current) =
    Icon(painter, contentDescription, modifier, color)
