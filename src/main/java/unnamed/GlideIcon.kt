package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** An icon from the given painter, tinted; as ComposablePreviews' bell calls it. */
@Composable
fun GlideIcon(iconRes: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) =
    Icon(iconRes, contentDescription, modifier, tint)
